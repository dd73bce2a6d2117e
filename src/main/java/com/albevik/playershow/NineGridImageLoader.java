/*
 * Feeds images to NineGridView. An empty URL shows a default resource; for absolute http URLs
 * every occurrence of ServerApi.BASE_URL is removed before loading through
 * GlideImageLoader.loadProductImage. PhotoView instances additionally get a long-press handler
 * that saves the shown image to the gallery.
 */
package com.albevik.playershow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.albevik.R;
import com.albevik.network.ServerApi;
import com.albevik.utils.BitmapUtils;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.lzy.ninegrid.NineGridView;

import uk.co.senab.photoview.PhotoView;

public class NineGridImageLoader implements NineGridView.ImageLoader {
    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        if (StringUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.icon_product_defalut);
            return;
        }
        if (url.startsWith("http")) {
            url = url.replaceAll(ServerApi.BASE_URL, ""); // strip the server base URL from absolute paths
        }
        // Only the full-screen PhotoView gets save-on-long-press; ordinary grid thumbnails do not.
        if (imageView instanceof PhotoView){
            imageView.setOnLongClickListener(longClickListener);
        }
        GlideImageLoader.loadProductImage(context, url, imageView);
    }
    /**
     * Converts the currently shown drawable to a bitmap, saves it and toasts the result. It
     * returns true in every case, so the long press is always consumed. Nothing happens when no
     * drawable is set or conversion yields null.
     */
    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            final Drawable drawable = ((ImageView)v).getDrawable();
            if (drawable !=null){
                final Bitmap bitmap = BitmapUtils.drawableToBitmap(drawable);
                if (bitmap ==null){
                    return true;
                }
                boolean saved = BitmapUtils.saveBitmapToGallery(bitmap,v.getContext(),"示例应用图片");
                ToastUtils.showToastAsync(v.getContext(),saved ?"已保存到相册":"保存失败");
            }
            return true;
        }
    };

    @Override
    public Bitmap getCacheImage(String url) {
        // Returning null gives NineGridView no cached bitmap, so every image goes through
        // onDisplayImage.
        return null;
    }
}
