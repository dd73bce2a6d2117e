/*
 * Holds one grid image: a local file path, a remote URL once one is known, and the view now
 * showing it. loadImageView binds that view and sets its progress.
 */
package com.albevik.ui.widget.photo;

import android.content.Context;

import com.albevik.R;
import com.albevik.ui.widget.ProcessImageView;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.StringUtils;

public class Photo {

    public String path;
    public String tagUrl;
    public ProcessImageView processImageView;

    Photo(String path){
        this.path = path;
    }

    public Photo(String path, String tagUrl){
        this.path = path;
        this.tagUrl = tagUrl;
    }

    public static Photo from(String path){
        return new Photo(path);
    }

    public static Photo from(String path, String tagUrl){
        return new Photo(path, tagUrl);
    }

    void loadImageView(Context context,ProcessImageView processImageView){
        // A local path takes precedence; otherwise the remote URL loads with a placeholder.
        if(!StringUtils.isEmpty(path))
            GlideImageLoader.loadOriginalImage(context, path, processImageView);
        else
            GlideImageLoader.loadWithPlaceholder(context, tagUrl, processImageView, R.mipmap.icon_product_defalut);
        this.processImageView = processImageView;
        // Having a remote URL counts as uploaded, so progress shows 100; without one it shows 0.
        this.processImageView.setProgress(StringUtils.isEmpty(tagUrl) ? 0 : 100);
    }
}
