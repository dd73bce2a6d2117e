/*
 * Adapts the image picker library's ImageLoader interface so that picked images are shown through
 * GlideImageLoader.
 */
package com.albevik.common;

import android.content.Context;
import android.widget.ImageView;

import com.albevik.utils.GlideImageLoader;
import com.yuyh.library.imgsel.ImageLoader;

public class SelectImgImageLoader implements ImageLoader {
    @Override
    public void displayImage(Context context, String path, ImageView imageView ){
        // The path is passed on as given, whether it is a local file or a URL.
        GlideImageLoader.loadUrlImage(context,path,imageView);
    }

}
