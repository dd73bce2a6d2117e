/*
 * Loads images into ImageViews through Glide 3; most static helpers build one request chain that
 * joins the server base URL (and, for thumbnails, a query suffix) with a path, picks placeholder,
 * cache and size options, and hands it to a view or target. The bitmap-target helpers read the
 * decoded bitmap's aspect ratio and rewrite the view's layout params so that its height follows a
 * given width. The nested BitmapTransformation classes resize, round the corners or crop to a
 * circle, drawing onto ARGB_8888 bitmaps taken from Glide's pool when it has one. The nested
 * targets start an ILoadAnimatorControl view's animation when a load starts and stop it on
 * success, failure or destroy. Calls share no state apart from Glide's caches and a URL tag kept
 * on views.
 */
package com.albevik.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.content.ComponentCallbacks2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.stream.StreamModelLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albevik.R;
import com.albevik.network.ServerApi;
import com.albevik.ui.widget.ILoadAnimatorControl;
import com.albevik.utils.dialog.DensityUtils;
import com.albevik.utils.log.Logs;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * 统一的Glide图片加载工具类
 *
 * 提供多种加载场景的静态方法，以及自定义的Transform和Target:
 * - 缩放、圆角、圆形裁剪Transform
 * - 支持ILoadAnimatorControl加载动画的Target
 * </pre>
 */
public class GlideImageLoader {

    /**
     * Appended after the path by the thumbnail helpers, so the request goes to the same path with
     * this query string added.
     */
    public static final String THUMBNAIL_SUFFIX = "?t=_small";
    /**
     * Read once from ServerApi.BASE_URL when the class is initialised; callers of the helpers that
     * prefix it pass a path relative to it, while the helpers that load url unchanged expect a
     * full URL.
     */
    public static final String IMAGE_BASE_URL = ServerApi.BASE_URL;

    // ============ 特定场景加载方法 ============

    /**
     * 加载商品图片（相对路径），使用默认商品图作为占位
     *
     * @param context 上下文
     * @param url 商品图片URL（相对路径）
     * @param imageView 目标ImageView
     */
    public static void loadProductImage(Context context, String url, ImageView imageView) {
        // Only loads that go through createImageTarget get the start and stop calls on an
        // ILoadAnimatorControl view; the plain into(imageView) helpers do not.
        Logs.info("loadNeedScalePic", url);
        // RESULT stores the center-cropped output on disk, so a repeat load at the same size skips
        // both the download and the crop.
        Glide.with(context)
                .load(IMAGE_BASE_URL + url)
                .placeholder(R.mipmap.icon_product_defalut)
                .error(R.mipmap.icon_product_defalut)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .into(createImageTarget(imageView));
    }

    public static void loadZoomedImage(Context context, String url, ImageView imageView) {
        // Glide 3 treats Integer.MIN_VALUE as Target.SIZE_ORIGINAL, so the bitmap is decoded at
        // its full pixel size and only ZoomTransform changes its size.
        Logs.info("loadNeedScalePic", url);
        Glide.with(context)
                .load(IMAGE_BASE_URL + url)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .transform(new ZoomTransform(context))
                .into(imageView);
    }

    public static void loadBaseUrlImage(Context context, String url, ImageView imageView) {
        // Unlike loadBaseImage, this one goes through createImageTarget, so an
        // ILoadAnimatorControl view gets its animation started and stopped.
        Glide.with(context)
                .load(ServerApi.BASE_URL + url)
                .into(createImageTarget(imageView));
    }

    /**
     * Builds the same chain as loadUrlImage: url is loaded unchanged, with Glide's default caching
     * and no placeholder.
     */
    public static void loadPlainImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    public static void loadUrlImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    public static void loadVerifyImage(Context context, ImageView imageView, String imageCode) {
        // A new StringSignature built from the current time changes the cache key on each call,
        // and skipMemoryCache keeps the image out of the memory cache, so each call with the same
        // imageCode shows a new image and not a cached one.
        Glide.with(context)
                .load(ServerApi.BASE_URL +
                                "/jshop/verify.html?code="
                                + imageCode)
                .skipMemoryCache(true)
                .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                .placeholder(R.drawable.gray_shap)
                .error(R.drawable.gray_shap)
                .into(imageView);
    }

    /**
     * The thumbnail variant is fetched and then cut to a circle by CircleCropTransform; the
     * default user icon stands in while loading and after a failure.
     */
    public static void loadUserAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(IMAGE_BASE_URL + url + THUMBNAIL_SUFFIX)
                .placeholder(R.mipmap.icon_user_defalut)
                .error(R.mipmap.icon_user_defalut)
                .transform(new CircleCropTransform(context))
                .into(imageView);
    }

    /**
     * dontAnimate drops Glide's cross-fade, so the thumbnail replaces the previous drawable at
     * once.
     */
    public static void loadThumbnail(Context context, String sourceUrl, ImageView imageView) {
        Glide.with(context)
                .load(IMAGE_BASE_URL + sourceUrl + THUMBNAIL_SUFFIX)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * <pre>
     * 图片宽度设为指定宽度，高度根据图片比例缩放
     * </pre>
     */
    public static void loadWidthScaledImage(Context context, String url, final ImageView imageView, final int width) {
        // A SimpleTarget built with no size asks Glide 3 for the bitmap at its original size; the
        // callback then sizes the view itself, and the given width becomes the view's width.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                              GlideAnimation<? super Bitmap>
                                                        glideAnimation) {
                        // The aspect ratio is read from the scaled bitmap; for example, if that
                        // bitmap is 300x180 the ratio is 0.6, and with width 540 the view gets
                        // height 540 * 0.6 = 324, the cast cutting off any fraction.
                        Bitmap zoomedBitmap = BitmapUtils.scaleBitmap(resource, 0.3f);
                        int bitMapHeight = zoomedBitmap.getHeight();
                        int bitmapwidth = zoomedBitmap.getWidth();
                        Logs.info("onResourceReady", "Resourceheight" + bitMapHeight + "Resourcewidth" + bitmapwidth);
                        int imageWidth = width;
                        Logs.info("onResourceReady", "Viewheight"+imageView.getHeight()+"Viewwidth"+imageWidth);
                        float hightWidth = (float) bitMapHeight / (float) bitmapwidth;
                        float ReseultBitmapHeight = imageWidth * hightWidth;
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.height = (int) ReseultBitmapHeight;
                        layoutParams.width = imageWidth;
                        imageView.setLayoutParams(layoutParams);
                        Logs.info("onResourceReady", "height" + ReseultBitmapHeight + "width" + imageWidth);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setImageBitmap(zoomedBitmap);
                    }
                });
    }

    /**
     * The image is requested at its original size and scaled by density / 1.5; at density 3.0 that
     * factor is 2.0, and at density 1.5 it is 1.0.
     */
    public static void loadDensityScaledImage(Context context, String url, final ImageView imageView) {
        Glide.with(context)
                .load(IMAGE_BASE_URL + url)
                .asBitmap()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                              GlideAnimation<? super Bitmap> glideAnimation) {
                        Bitmap zoomedBitmap = BitmapUtils.scaleBitmap(resource, DensityUtils.getDensity() / 1.5f);
                        imageView.setImageBitmap(zoomedBitmap);
                    }
                });
    }

    /**
     * AnimatedBitmapTarget does the sizing and drives the view's load animation, so unlike the
     * other bitmap helpers this one reports start, failure and destroy to the view.
     */
    public static void loadImageIntoTarget(Context context, String url, ImageView imageView, int width) {
        Glide.with(context)
                .load(url)
                .asBitmap()
                .into(new AnimatedBitmapTarget(width, imageView));
    }


    /**
     * Works like loadWidthScaledImage but loads the thumbnail URL and scales the bitmap by 0.5
     * before the ratio is taken.
     */
    public static void loadThumbnailScaled(Context context, String url, final ImageView imageView, final int width) {
        Glide.with(context)
                .load(IMAGE_BASE_URL + url + THUMBNAIL_SUFFIX)
                .asBitmap()
                .placeholder(R.drawable.progress_drawable_white)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                              GlideAnimation<? super Bitmap> glideAnimation) {
                        Bitmap zoomedBitmap = BitmapUtils.scaleBitmap(resource, 0.5f);
                        int bitMapHeight = zoomedBitmap.getHeight();
                        int bitmapwidth = zoomedBitmap.getWidth();
                        Logs.info("onResourceReady", "Resourceheight"+bitMapHeight+"Resourcewidth"+bitmapwidth);

                        int imageWidth = width;
                        Logs.info("onResourceReady", "Viewheight"+0+"Viewwidth"+imageWidth);
                        // Height follows the given width at the scaled bitmap's ratio; with a
                        // 200x400 scaled bitmap and width 300 the view becomes 300x600.
                        float hightWidth = (float) bitMapHeight / (float) bitmapwidth;
                        float ReseultBitmapHeight = imageWidth * hightWidth;
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.height = (int) ReseultBitmapHeight;
                        layoutParams.width = imageWidth;
                        imageView.setLayoutParams(layoutParams);
                        Logs.info("onResourceReady", "height" + ReseultBitmapHeight + "width" + imageWidth);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setImageBitmap(zoomedBitmap);
                    }
                });
    }

    /**
     * Sizes the view from its own current width, not from a width passed in; before the view has
     * been laid out getWidth() returns 0, so the height computed below is 0 as well.
     */
    public static void loadAdapterImage(final Context context, String url, final ImageView imageView, final RecyclerView.Adapter adapter) {
        Glide.with(context)
                .load(url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                              GlideAnimation<? super Bitmap> glideAnimation) {
                        int bitMapHeight = resource.getHeight();
                        int bitmapwidth = resource.getWidth();
                        int imageWidth = imageView.getWidth();
                        float hightWidth = (float) bitMapHeight / (float) bitmapwidth;
                        float ReseultBitmapHeight = imageWidth * hightWidth;
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        // This must be read before the next line overwrites layoutParams.height; a
                        // later rebind that yields the same height leaves heightChanged false, so
                        // the adapter is not refreshed again for that row.
                        boolean heightChanged = layoutParams.height != (int) ReseultBitmapHeight;
                        layoutParams.height = (int) ReseultBitmapHeight;
                        layoutParams.width = imageWidth;
                        imageView.setLayoutParams(layoutParams);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setImageBitmap(resource);
                        // Every row of the adapter is refreshed when an image changes this row's
                        // height, so rows can re-measure with the new height.
                        if (heightChanged) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public static void loadBaseImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(IMAGE_BASE_URL + url)
                .into(imageView);
    }


    /**
     * The view size logged here is 0x0 if the view has not been laid out yet.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int roundedCornersDp) {
        Logs.info("bitmapWidht", "ImageViewWidth:"+imageView.getWidth()+"  ImageViewHeight:"+imageView.getHeight());
        // The transforms run in array order: CenterCrop first fits the bitmap to the target size,
        // then the corners are rounded on that cropped bitmap. With disk caching off and the
        // memory cache skipped, each call downloads and transforms the image again.
        Glide.with(context)
                .load(IMAGE_BASE_URL + url)
                .transform(
                        new BitmapTransformation[]{
                                new CenterCrop(context),
                                new RoundedCornersTransform(context, roundedCornersDp),}
                ).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
    }

    /**
     * Every helper that wants animation callbacks on an ILoadAnimatorControl view gets its target
     * here, so a change to that behaviour belongs in AnimatedImageViewTarget.
     */
    public static GlideDrawableImageViewTarget createImageTarget(final ImageView imageView) {
        return new AnimatedImageViewTarget(imageView);
    }

    /**
     * 带占位符加载
     */
    public static void loadWithPlaceholder(Context context, String url, ImageView imageView, @DrawableRes int placeholderId) {
        // placeholderId goes only to error(), so it is shown when the load fails and not while
        // loading; fitCenter scales the whole image to fit inside the view.
        Glide.with(context)
                .load(IMAGE_BASE_URL + url)
                .error(placeholderId)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .fitCenter()
                .into(createImageTarget(imageView));
    }

    /**
     * 缩略图加载
     */
    public static void loadThumbnailWithPlaceholder(Context context, String url, ImageView imageView, @DrawableRes int placeholderId) {
        // override(100, 100) asks Glide to decode the thumbnail for a 100x100 pixel target
        // whatever the view's size, and RESULT keeps that small result on disk.
        Glide.with(context)
                .load(IMAGE_BASE_URL + url + THUMBNAIL_SUFFIX)
                .error(placeholderId)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .override(100, 100)
                .into(createImageTarget(imageView));
    }

    /**
     * 只有URL改变时才重新加载
     */
    public static void loadIfUrlChanged(Context context, String url, ImageView imageView, @DrawableRes int placeholderId) {
        // url must not be null, because equals is called on it. The tag is set before the load
        // starts, so a later call with the same url does nothing even if this load fails.
        if (!url.equals(imageView.getTag(R.id.glide_tag_url))) {
            imageView.setTag(R.id.glide_tag_url, url);
            Glide.with(context)
                    .load(IMAGE_BASE_URL + url + THUMBNAIL_SUFFIX)
                    .error(placeholderId)
                    .dontAnimate()
                    .into(createImageTarget(imageView));
        }
    }

    /**
     * With dontAnimate the full-size image replaces the previous drawable without a fade.
     */
    public static void loadOriginalImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 指定尺寸加载
     */
    public static void loadResizedImage(Context context, String url, int width, int height, ImageView imageView) {
        // width and height are in pixels and override the view's measured size as the decode
        // target.
        Glide.with(context)
                .load(url)
                .override(width, height)
                .into(imageView);
    }

    public static void loadWithPlaceholders(Context context, String url, ImageView imageView,
                                            int placeholderId, int errorId) {
        // placeholderId is shown while the load runs and errorId after a failure.
        Glide.with(context)
                .load(url)
                .placeholder(placeholderId)
                .error(errorId)
                .into(imageView);
    }

    /**
     * 指定尺寸加载，并设置占位图
     */
    public static void loadResizedWithPlaceholders(Context context, String url, int width, int height,
                                                   ImageView imageView, int placeholderId, int errorId) {
        Glide.with(context)
                .load(url)
                .override(width, height)
                .placeholder(placeholderId)
                .error(errorId)
                .into(imageView);
    }

    /**
     * Only the memory cache is skipped; the disk cache still uses Glide's default strategy.
     */
    public static void loadSkipMemoryCache(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .into(imageView);
    }

    /**
     * The model is a drawable resource id, so Glide decodes the app's own resource and no network
     * is used.
     */
    public static void loadResourceImage(Context context, @DrawableRes final int resourceId, ImageView imageView) {
        Glide.with(context)
                .load(resourceId)
                .into(imageView);
    }

    public static void preloadImage(Context context, String url, ImageView imageView) {
        // This first request targets the same imageView as the one below, and Glide clears a
        // view's earlier request when a new one is started on it.
        Glide.with(context)
                .load(url)
                .priority(Priority.NORMAL)
                .into(imageView);
        // Requests started while paused wait in the queue; the resumeRequests call at the end
        // starts them.
        Glide.with(context).pauseRequests();
        Glide.with(context).fromString()
                .load(url)
                .fallback(0)
                .transform(new CenterCrop(context))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .error(0)
                .placeholder(0)
                .crossFade(0)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model,
                                     Target<GlideDrawable> target,
                                     boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model,
                                     Target<GlideDrawable> target,
                                     boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                })
                .priority(Priority.NORMAL)
                .into(imageView);
        // Without this call the second request, and any others made through this context while
        // paused, would stay queued.
        Glide.with(context).resumeRequests();


    }

    /**
     * 磁盘缓存策略为ALL的加载
     */
    public static void loadDiskCachedImage(Context context, String url, ImageView imageView) {
        // ALL writes both the downloaded source and the transformed result to disk.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadWithPlaceholderId(Context context, String url, int placeholderId, ImageView imageView) {
        // In Glide 3, fallback is shown when the model is null, so placeholderId appears only if
        // url is null, not while loading or after a failure.
        Glide.with(context)
                .load(url)
                .fallback(placeholderId)
                .into(imageView);
    }

    public static void loadLowQualityImage(Context context, String url, ImageView imageView) {
        // thumbnail(0.1f) runs a second request at a tenth of the target size and shows it until
        // the full image arrives.
        Glide.with(context)
                .load(url)
                .thumbnail(0.1f)
                .into(imageView);
    }

    public static void loadAsBitmap(Context context, String url, ImageView imageView) {
        // asBitmap decodes only a still bitmap, so an animated GIF shows its first frame.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .into(imageView);
    }

    /**
     * 带请求监听加载
     */
    public static void loadWithListener(Context context, String url, ImageView imageView,
                                        RequestListener<String, GlideDrawable> listener) {
        // If the listener returns true from a callback, Glide leaves imageView untouched for that
        // result.
        Glide.with(context)
                .load(url)
                .listener(listener)
                .into(imageView);
    }

    public static void loadIntoTarget(Context context, String url,
                                      SimpleTarget<GlideDrawable> target) {
        // The resource reaches target.onResourceReady without a cross-fade animation.
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .into(target);
    }

    public static void releaseMemory(Context context) {
        // Glide 3 requires this call on the main thread; it empties the memory cache and the
        // bitmap pool, so later loads decode from disk or the network again.
        Glide.get(context).clearMemory();
    }

    public static void trimMemory(Context context) {
        // TRIM_MEMORY_MODERATE is passed on as if the system had sent it, letting Glide shrink its
        // memory cache and bitmap pool.
        Glide.get(context).trimMemory(ComponentCallbacks2.TRIM_MEMORY_MODERATE);
    }

    public static void loadAssetGif(Context context, String path, ImageView imageView) {
        try {
            // The stream opened here is closed by the DataFetcher's cleanup() in loadGifStream; if
            // open fails, the stack trace is printed and nothing is loaded.
            final InputStream inputStream = context.getAssets().open(path);
            loadGifStream(context, imageView, inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 45 dp, converted to pixels by DensityUtils.dp2px, is passed for both dimensions.
     */
    public static void loadGifStream(Context context, ImageView imageView, final InputStream inputStream) {
        // The custom StreamModelLoader ignores its model and size arguments and serves the stream
        // captured by this method, which here is the same object passed to load().
        Glide.with(context)
                .using(new StreamModelLoader<InputStream>() {
                    @Override
                    public DataFetcher<InputStream> getResourceFetcher(InputStream model, int width, int height) {
                        // 直接返回传入的输入流作为数据
                        return new DataFetcher<InputStream>() {
                            @Override
                            public InputStream loadData(Priority priority) throws Exception {
                                return openStream(priority);
                            }

                            public InputStream openStream(Priority priority) throws Exception {
                                // This always returns the one stream captured by loadGifStream and
                                // never reopens it. Once that stream is consumed and closed in
                                // cleanup(), it cannot be read again.
                                return inputStream;
                            }

                            @Override
                            public void cleanup() {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void cancel() {
                            }

                            @Override
                            public String getId() {
                                // The identity hash of the stream makes the key differ from one
                                // stream object to the next; with both caches turned off below,
                                // each call decodes its own stream.
                                return "fromAssertGif" + System.identityHashCode(inputStream);
                            }
                        };
                    }
                })
                .load(inputStream)
                .asGif()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(DensityUtils.dp2px(context, 45.0f), DensityUtils.dp2px(context, 45.0f))
                .into(imageView);
    }

    // ============ 自定义Transform与Target内部类 ============

    /**
     * 图片缩放Transform
     *
     * 功能: 按屏幕密度缩放图片，缩放因子为 density / 2.0f
     */
    public static class ZoomTransform extends BitmapTransformation {

        public ZoomTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool,
                                        Bitmap toTransform, int outWidth, int outHeight) {
            return zoomBitmap(pool, toTransform);
        }

        /**
         * 执行缩放
         */
        private static Bitmap zoomBitmap(BitmapPool pool, Bitmap bitmap) {
            // A null input is passed back as null so that Glide, not this method, handles the
            // missing bitmap.
            if (bitmap == null) {
                return null;
            }
            int originWidth = bitmap.getWidth();
            int originHeight = bitmap.getHeight();
            Logs.info("GlideZoomTransform","origin:width:" + originWidth + "height:" + originHeight);

            // 缩放因子: 屏幕密度 / 2
            float currentDensity = DensityUtils.getDensity();
            // The factor is density / 2; at density 3.0 it is 1.5, so a 200x100 bitmap becomes
            // 300x150, and at density 2.0 the size stays the same.
            float scaleRate = currentDensity / 2.0f;
            Logs.info("GlideZoomTransform","current:"+"Density:"+
                    DensityUtils.getDensity()+"scale:"+scaleRate);

            // 四舍五入计算新尺寸
            int newWidth = (int) (scaleRate * originWidth + 0.5);
            int newHeight = (int) (scaleRate * originHeight + 0.5);

            // 从池中获取bitmap，避免重复创建
            Bitmap result = pool.get(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setAntiAlias(true);

            Logs.info("GlideZoomTransform","result:"+"width:" + result.getWidth() + "height:" + result.getHeight());

            // The bitmap handed back to Glide is built by BitmapUtils.scaleBitmap with the same
            // scaleRate computed above.
            return BitmapUtils.scaleBitmap(bitmap, scaleRate);
        }

        @Override
        public String getId() {
            // Glide 3 puts this id in the cache key of transformed results.
            return getClass().getName();
        }
    }

    /**
     * Bitmap加载目标类
     *
     * 功能: 加载完成后按指定宽度显示，高度按图片比例计算
     * 支持: 加载动画回调（ILoadAnimatorControl接口）
     */
    public static class AnimatedBitmapTarget extends SimpleTarget<Bitmap> {
        /**
         * Width in pixels that the view is given; the height is derived from it.
         */
        private int widthViewSizes;
        /**
         * Set to null in onDestroy so that callbacks arriving afterwards return at once and no
         * longer hold the view.
         */
        private ImageView imageView;

        public AnimatedBitmapTarget(int width, ImageView imageView) {
            this.widthViewSizes = width;
            this.imageView = imageView;
        }

        @Override
        public void onResourceReady(Bitmap bitmapResource,
                                  GlideAnimation<? super Bitmap> glideAnimation) {
            if (imageView == null) {
                return;
            }
            int bitMapWidth = bitmapResource.getWidth();
            Logs.info("OriginBitmap","占用的内存大小"+ BitmapUtils.bitmapSizeMb(bitmapResource)+"M");
            // 获取原始图片尺寸
            int bitMapHeight = bitmapResource.getHeight();
            int bitmapwidth = bitmapResource.getWidth();
            Logs.info("onResourceReady", "Resourceheight" + bitMapHeight + "Resourcewidth" + bitmapwidth);

            // 计算缩放尺寸（保持宽高比）
            int imageWidth = widthViewSizes;
            Logs.info("onResourceReady", "Viewheight" + imageView.getHeight() + "Viewwidth" + imageWidth);
            // The height keeps the bitmap's ratio at the fixed width; a 1080x720 bitmap with
            // widthViewSizes 540 gives 540 * (720 / 1080) = 360.
            float hightWidth = (float) bitMapHeight / (float) bitmapwidth;
            float ReseultBitmapHeight = imageWidth * hightWidth;

            // 设置ImageView大小
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = (int) ReseultBitmapHeight;
            layoutParams.width = imageWidth;
            imageView.setLayoutParams(layoutParams);
            Logs.info("onResourceReady", "height" + ReseultBitmapHeight + "width" + imageWidth);
            imageView.setImageBitmap(bitmapResource);

            // 停止加载动画
            if (imageView != null && imageView instanceof ILoadAnimatorControl) {
                ILoadAnimatorControl animatedView = (ILoadAnimatorControl) imageView;
                animatedView.stop();
            }
        }

        /**
         * 加载失败: 停止加载动画
         */
        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            // The superclass is called first and the animation is then stopped, so a failed load
            // does not leave the animation running.
            super.onLoadFailed(e, errorDrawable);
            if (imageView != null && imageView instanceof ILoadAnimatorControl) {
                ILoadAnimatorControl animatedView = (ILoadAnimatorControl) imageView;
                animatedView.stop();
            }
        }

        /**
         * 开始加载: 启动加载动画
         */
        @Override
        public void onLoadStarted(Drawable placeholder) {
            // The animation starts when Glide begins the load and stops in onResourceReady,
            // onLoadFailed or onDestroy.
            super.onLoadStarted(placeholder);
            if (imageView != null && imageView instanceof ILoadAnimatorControl) {
                ILoadAnimatorControl animatedView = (ILoadAnimatorControl) imageView;
                animatedView.start();
            }
        }

        @Override
        public void onDestroy() {
            // Returns at once if onDestroy has already run, since the view was then set to null.
            if(imageView == null){
                return;
            }
            if (imageView instanceof ILoadAnimatorControl) {
                ILoadAnimatorControl loadAnimatorControl = (ILoadAnimatorControl) imageView;
                loadAnimatorControl.stop();
            }

            // The view is released before the superclass is called, so later callbacks on this
            // target find it null.
            imageView = null;
            super.onDestroy();
        }
    }

    /**
     * 图片加载动画Target类
     *
     * 功能: ImageView实现ILoadAnimatorControl接口时，随加载过程启动/停止动画
     */
    public static class AnimatedImageViewTarget extends GlideDrawableImageViewTarget {
        /**
         * view is the ImageView stored by Glide's ViewTarget, and all the overrides below check it
         * against ILoadAnimatorControl.
         */
        public AnimatedImageViewTarget(ImageView imageView) {
            super(imageView);
        }

        /**
         * The int goes to GlideDrawableImageViewTarget's second constructor, which in Glide 3
         * takes how many times an animated GIF loops.
         */
        public AnimatedImageViewTarget(ImageView imageView, int animationResourceId) {
            super(imageView, animationResourceId);
        }

        /**
         * 加载完成: 停止动画
         */
        @Override
        public void onResourceReady(GlideDrawable resource,
                                  GlideAnimation<? super GlideDrawable> animation) {
            // The superclass sets the drawable before the animation is stopped, so the image is
            // already showing when the animation ends.
            super.onResourceReady(resource, animation);

            if (view instanceof ILoadAnimatorControl) {
                ILoadAnimatorControl animatedView = (ILoadAnimatorControl) view;
                animatedView.stop();
            }
        }

        /**
         * 开始加载: 启动动画
         */
        @Override
        public void onLoadStarted(Drawable placeholder) {
            super.onLoadStarted(placeholder);

            if (view instanceof ILoadAnimatorControl) {
                ILoadAnimatorControl animatedView = (ILoadAnimatorControl) view;
                animatedView.start();
            }
        }

        /**
         * 加载失败: 停止动画
         */
        @Override
        public void onLoadFailed(Exception exception, Drawable errorDrawable) {
            super.onLoadFailed(exception, errorDrawable);

            if (view instanceof ILoadAnimatorControl) {
                ILoadAnimatorControl animatedView = (ILoadAnimatorControl) view;
                animatedView.stop();
            }
        }

        @Override
        public void onDestroy() {
            // Here the superclass runs before the animation is stopped, the reverse of the order
            // in AnimatedBitmapTarget.onDestroy().
            super.onDestroy();
            if(view == null){
                return;
            }
            if (view instanceof ILoadAnimatorControl) {
                ILoadAnimatorControl animatedView = (ILoadAnimatorControl) view;
                animatedView.stop();
            }
        }


    }

    /**
     * 圆角图片Transform
     *
     * 功能: 为图片添加圆角效果
     * 算法: 使用Canvas和BitmapShader绘制圆角矩形
     *
     * 参数:
     *    radiusDP: 圆角半径（DP值，按系统屏幕密度换算为像素）
     */
    public static class RoundedCornersTransform extends BitmapTransformation {

        /**
         * Corner radius in pixels, worked out once in the constructor from the dp value.
         */
        private float radius = 0;

        public RoundedCornersTransform(Context context) {
            // Uses a 4 dp radius; at density 3.0 that is 12 pixels.
            this(context, 4);
        }

        /**
         * Density comes from Resources.getSystem(), not from context; radiusDP 8 at density 2.0
         * gives a 16-pixel radius.
         */
        public RoundedCornersTransform(Context context, int radiusDP) {
            super(context);
            // 将DP转换为像素
            radius = Resources.getSystem().getDisplayMetrics().density * radiusDP;
        }

        @Override
        protected Bitmap transform(BitmapPool pool,
                                        Bitmap toTransform, int outWidth, int outHeight) {
            Logs.info("bitmapWidht", "outWidth:"+outWidth+"  outHeight:"+outHeight);
            return roundCorners(pool, toTransform, radius);
        }

        /**
         * 绘制圆角图片
         *
         * 算法:
         * 1. 从对象池获取bitmap
         * 2. 创建Canvas并设置BitmapShader
         * 3. 使用drawRoundRect绘制圆角矩形
         */
        private static Bitmap roundCorners(BitmapPool pool, Bitmap source,
                                           float radius) {
            if (source == null) {
                return null;
            }

            // 从池中获取bitmap（避免重复创建）
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Logs.info("bitmapWidht", "width:"+source.getWidth()+"  height:"+source.getHeight());

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // 设置BitmapShader（用于绘制源图片）
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            // 绘制圆角矩形
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // The rounded radius is part of the id, so results for different radii are cached
            // apart; a 16.0-pixel radius adds "16".
            return getClass().getName() + Math.round(radius);
        }
    }

    /**
     * 圆形图片Transform
     *
     * 功能: 将图片裁剪成圆形
     * 算法: 先进行中心裁剪（正方形），再绘制为圆形
     *
     * 使用场景: 用户头像
     */
    public static class CircleCropTransform extends BitmapTransformation {

        public CircleCropTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                                        int outWidth, int outHeight) {
            return cropCircle(pool, toTransform);
        }

        /**
         * 裁剪为圆形
         *
         * 步骤:
         * 1. 中心裁剪为正方形
         * 2. 从池中获取目标bitmap
         * 3. 使用BitmapShader绘制圆形
         */
        private static Bitmap cropCircle(BitmapPool pool, Bitmap source) {
            if (source == null) {
                return null;
            }

            // 计算正方形边长
            int size = Math.min(source.getWidth(), source.getHeight());

            // 中心裁剪为正方形
            int x = (source.getWidth() - size) / 2;
            // The offsets centre the square: for 400x300, x = (400 - 300) / 2 = 50 and y = 0, so
            // 50 columns are dropped from each side.
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

            // 从池中获取bitmap（避免重复创建）
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // 设置BitmapShader（用于绘制源图片）
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            // The circle's centre and radius are both half the side, so it touches all four edges;
            // for size 300 it is centred at (150, 150) with radius 150, and the area outside it is
            // not painted.
            float r = size / 2f;
            // 绘制圆形
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // The id is the class name alone, since this transform takes no parameters.
            return getClass().getName();
        }
    }

}
