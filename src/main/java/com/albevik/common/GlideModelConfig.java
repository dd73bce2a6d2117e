package com.albevik.common;

import android.content.Context;

import com.bumptech.glide.d.a;
import com.bumptech.glide.l;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.a.f;
import com.bumptech.glide.load.engine.a.g;
import com.bumptech.glide.load.engine.a.h;
import com.bumptech.glide.load.engine.a.k;
import com.bumptech.glide.m;
import com.albevik.utils.log.Logs;

/**
 * Holds the fixed cache figures handed to the builder below.
 */
public class GlideModelConfig implements a {

    /**
     * 200 * 1024 * 1024 = 209,715,200 bytes.
     */
    int diskCacheSize = 200 * 1024 * 1024;
    /**
     * The cast applies to maxMemory() before dividing. A 256 MiB heap gives 268,435,456 / 8 =
     * 33,554,432 bytes.
     */
    int memoryCacheSize = (int) Runtime.getRuntime().maxMemory() / 8;

    @Override
    public void a(Context context, m builder) {
        builder.a(new g(context, memoryCacheSize));
        builder.a(new f(context, "cache", diskCacheSize));

        //修改内存配置
        /**
         * 更改内存缓存、Bitmap池大小和缓存格式
         */
        k calculator = new k(context);
        //获取内存缓存大小
        int defaultMemoryCacheSize = calculator.a();
        //获取Bitmap池大小
        int defaultBitmapPoolSize = calculator.b();

        builder.a(new h(defaultMemoryCacheSize));
        builder.a(new com.bumptech.glide.load.engine.bitmap_recycle.f(defaultBitmapPoolSize));


        Logs.info("ronglinag","defaultBitmapPoolSize"+defaultBitmapPoolSize);
        Logs.info("ronglinag","defaultMemoryCacheSize"+defaultMemoryCacheSize);
        Logs.info("ronglinag","originsize"+memoryCacheSize);
        // RGB_565 takes 2 bytes per pixel against 4 for ARGB_8888. A 330x200 image is 132,000
        // bytes instead of 264,000, with no alpha channel.
        builder.a(DecodeFormat.PREFER_RGB_565);
    }

    /**
     * Registers nothing.
     */
    @Override
    public void a(Context context, l registry) {
    }
}
