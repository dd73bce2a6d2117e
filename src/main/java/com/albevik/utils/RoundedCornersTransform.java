package com.albevik.utils;

import android.content.Context;

/**
 * Rounded-corner Glide transformation; the one in GlideImageLoader under its own name.
 */
public class RoundedCornersTransform extends GlideImageLoader.RoundedCornersTransform {

    public RoundedCornersTransform(Context context) {
        super(context);
    }

    public RoundedCornersTransform(Context context, int radiusDp) {
        super(context, radiusDp);
    }
}
