/*
 * A grid adapter that keeps the parent's click and preview behaviour but builds every cell as a
 * LoadingNineGridImageView instead of a plain ImageView.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.List;

public class MyNineGridViewAdapter extends NineGridViewClickAdapter {

    public MyNineGridViewAdapter(Context context, List<ImageInfo> imageInfoList) {
        super(context, imageInfoList);
    }

    @Override
    protected ImageView generateImageView(Context context) {
        return new LoadingNineGridImageView(context);
    }
}
