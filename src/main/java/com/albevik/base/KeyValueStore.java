/*
 * Context-scoped key-value storage contract: put, get with a fallback default, remove, clear,
 * contains and reading every entry as a map.
 */
package com.albevik.base;

import android.content.Context;

import java.util.Map;

public interface KeyValueStore {
    void clear(Context context);
    void remove(Context context, String key);
    void put(Context context, String key, Object data);
    Object get(Context context, String key, Object defValue);
    Map<String, ?> getAll(Context context);
    boolean contains(Context context, String key);
}
