// Replaces the NineGridViewAdapter of the lzy ninegrid library (not served by any registry): the
// pictures of a NineGridView, the cell view made for each, and what a tap on a cell does.
package com.lzy.ninegrid;

import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public abstract class NineGridViewAdapter {
    private final List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo == null ? new ArrayList<ImageInfo>() : imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /** Called when cell index of the grid is tapped. */
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }

    /** Makes the view of one cell. */
    protected ImageView generateImageView(Context context) {
        NineGridViewWrapper view = new NineGridViewWrapper(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }
}
