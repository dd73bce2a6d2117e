package com.albevik;

import android.content.Context;

/**
 * Opens the screen a pushed or listed message points to.
 */
public class Router {

    private Router() {
    }

    /**
     * A message bean that knows where it leads: skip opens that screen for message type.
     */
    public interface Parser<T, K> {
        void skip(T bean, K type, Context context);
    }
}
