/*
 * Fills a ViewGroup with one ImageView per URL, each built by createImageView and loaded through
 * GlideImageLoader. showImages and appendImages differ in what happens when there are no URLs, and
 * in whether a view is added before or after its load starts.
 */
package com.albevik.storeshow.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.albevik.utils.CollectionUtils;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.dialog.DensityUtils;

import java.util.List;

public class ImageListHelper {
    public static void showImages(List<String> imgList, ViewGroup layoutImgs, LayoutInflater inflater){
        // When there are no images, the group keeps its current children, because this check comes
        // before removeAllViews.
        if (!CollectionUtils.isNotEmpty(imgList)) return;

        layoutImgs.removeAllViews();
        for (int i = 0; i < imgList.size(); i++) {
            ImageView imageView = createImageView(layoutImgs.getContext());
            GlideImageLoader.loadDensityScaledImage(layoutImgs.getContext(), imgList.get(i),imageView);
            layoutImgs.addView(imageView);
        }
    }

    public static ImageView createImageView(Context context){
        ImageView imageView = new ImageView(context);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // The 5 dp left margin is converted to pixels for the current screen density.
        layoutParams.leftMargin = DensityUtils.dp2px(context,5);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    public static void appendImages(List<String> imgList, ViewGroup layoutImgs, LayoutInflater inflater) {
        // The group is cleared first, so an empty list leaves it empty; each view is then added
        // before its image starts loading.
        layoutImgs.removeAllViews();
        if (!CollectionUtils.isNotEmpty(imgList)) return;
        for (int i = 0; i < imgList.size(); i++) {
            ImageView liItemImage = createImageView(layoutImgs.getContext());
            layoutImgs.addView(liItemImage);
            GlideImageLoader.loadDensityScaledImage(layoutImgs.getContext(), imgList.get(i), liItemImage);
        }
    }
}
