// Replaces the ImageLoader of the yuyh image selector library (not served by any registry): how the
// app draws a picture file into a cell of ImgSelActivity.
package com.yuyh.library.imgsel;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
