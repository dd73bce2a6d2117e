/*
 * Converts between dp, sp and pixels with the display metrics of the context, rounding to the
 * nearest whole pixel.
 */
package com.albevik.utils.dialog;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp / sp / px conversions. Several names stand for the same conversion.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /**
     * Uses the system resources, so no context is needed.
     */
    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values: 10dp at density 2.75 is 27.5,
        // which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
