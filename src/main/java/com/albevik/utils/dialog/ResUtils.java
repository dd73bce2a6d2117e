/*
 * Looks up colors, dimensions, drawables, bitmaps and strings by resource id through the
 * application instance's Resources, so callers need no Context of their own; formatString fills a
 * looked-up string with String.format.
 */
package com.albevik.utils.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.albevik.MyApplication;

public class ResUtils {

    public static int getColorById(int id) {
        Context context = MyApplication.getAppInstance();
        return context.getResources().getColor(id);
    }

    /**
     * Formatting uses the default locale; passing fewer arguments than the resource string has
     * placeholders makes String.format throw.
     */
    public static String formatString(int id, Object... formatArgs) {
        String string = getStringById(id);
        return String.format(string, formatArgs);
    }

    public static float getDimensionById(int id) {
        Context context = MyApplication.getAppInstance();
        return context.getResources().getDimension(id);
    }

    public static Drawable getDrawableById(int id) {
        Context context = MyApplication.getAppInstance();
        // No theme is passed, so theme attributes referenced by the drawable aren't resolved here.
        return context.getResources().getDrawable(id);
    }

    /**
     * BitmapFactory.decodeResource returns null when the resource can't be decoded as a bitmap.
     */
    public static Bitmap getBitmapById(int id) {
        Context context = MyApplication.getAppInstance();
        return BitmapFactory.decodeResource(context.getResources(), id);
    }

    public static String getStringById(int id) {
        Context context = MyApplication.getAppInstance();
        return context.getResources().getString(id);
    }
}
