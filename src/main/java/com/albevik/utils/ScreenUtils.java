package com.albevik.utils;

/**
 * Holds the one screen listener of the page in front; a page clears it when it closes.
 */
public class ScreenUtils {

    public interface Callback {
        void onScreenChanged();
    }

    private static Callback callback;

    private ScreenUtils() {
    }

    public static void setCallback(Callback callback) {
        ScreenUtils.callback = callback;
    }

    public static Callback getCallback() {
        return callback;
    }
}
