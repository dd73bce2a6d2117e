/*
 * Glide module that sets the image cache sizes and the decode format when Glide is built. It sets
 * two disk cache factories and takes the memory cache and bitmap pool sizes from Glide's own
 * MemorySizeCalculator, then logs the computed sizes.
 */
package com.albevik.common;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.GlideModule;
import com.albevik.utils.log.Logs;

public class GlideModelConfig implements GlideModule {

    /**
     * 200 * 1024 * 1024 = 209,715,200 bytes, which still fits in an int.
     */
    int diskCacheSize = 200 * 1024 * 1024;
    /**
     * The cast applies to maxMemory() before the division; a 256 MB heap gives 268,435,456 / 8 =
     * 33,554,432.
     */
    int memoryCacheSize = (int) Runtime.getRuntime().maxMemory() / 8;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, memoryCacheSize));
        // A later setDiskCache call replaces the earlier one on the builder, so the external
        // "cache" directory of diskCacheSize is the factory in effect.
        builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, "cache", diskCacheSize));

        //修改内存配置
        /**
         * 更改内存缓存、Bitmap池大小和缓存格式
         */
        MemorySizeCalculator calculator = new MemorySizeCalculator(context);
        //获取内存缓存大小
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        //获取Bitmap池大小
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();

        builder.setMemoryCache(new LruResourceCache(defaultMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(defaultBitmapPoolSize));


        Logs.info("ronglinag","defaultBitmapPoolSize"+defaultBitmapPoolSize);
        Logs.info("ronglinag","defaultMemoryCacheSize"+defaultMemoryCacheSize);
        Logs.info("ronglinag","originsize"+memoryCacheSize);
        // RGB_565 uses two bytes per pixel instead of four, with no alpha channel.
        builder.setDecodeFormat(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
    }
}
