/*
 * Stores key/value pairs in a Tray AppPreferences store built on the application instance, behind
 * the KeyValueStore interface. getInstance hands out one shared store, created lazily, and
 * setInstance can swap in any other KeyValueStore. put chooses a typed write from the runtime
 * class of the value and turns anything else into a JSON string with Gson. get chooses the typed
 * read from the runtime class of the default value.
 */
package com.albevik.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.albevik.MyApplication;
import com.albevik.base.KeyValueStore;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 基于 {@link net.grandcentrix.tray.AppPreferences} 的键值存储实现
 */

public class SharedPrefsStore implements KeyValueStore {
    public static final String SHARED_PREFS_NAME = "share_data";
    /**
     * Holds either the lazily built store or whatever setInstance installed; getInstance builds a
     * new one only while this is null.
     */
    private static KeyValueStore instance = null;
    private net.grandcentrix.tray.AppPreferences store;

    private SharedPrefsStore() {
        // The store is bound to the object returned by MyApplication.getAppInstance(), not to any
        // Context a caller passes in.
        this.store = new net.grandcentrix.tray.AppPreferences(MyApplication.getAppInstance());
    }

    /**
     * 通过反射调用 apply()，不可用时退回 commit()
     */
    private static class ApplyCompat {
        /**
         * Resolved once, when ApplyCompat is first initialised; null when Editor has no public
         * apply method, and then every call goes to commit.
         */
        private static final Method applyMethod = ApplyCompat.lookupApplyMethod();

        private static Method lookupApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                return null;
            }
        }

        /**
         * Calls apply through reflection when it was found. If it is missing, or the reflective
         * call throws one of the caught exceptions, control falls through to commit.
         */
        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }

    public static void init(Context context) {

    }

    /**
     * Replaces the object getInstance returns; passing null makes the next getInstance build a
     * fresh SharedPrefsStore.
     */
    public static void setInstance(KeyValueStore instance) {
        SharedPrefsStore.instance = instance;
    }

    /**
     * Synchronized so that concurrent first calls build only one store.
     */
    public static synchronized KeyValueStore getInstance() {
        if (instance == null)
            instance = new SharedPrefsStore();
        return instance;
    }

    @Override
    public void put(Context context, String key, Object data) {
        // The boxed types are tested in order and none is a subtype of another, so at most one
        // typed branch matches. For example, put(ctx, "k", 3) writes an int. A Double 2.5 falls to
        // the Gson branch and is stored as the text "2.5", and null data is stored as the text
        // "null".
        if (data instanceof String)
            this.store.put(key, (String) data);
        else if (data instanceof Integer)
            this.store.put(key, ((Integer) data).intValue());
        else if (data instanceof Boolean)
            this.store.put(key, ((Boolean) data).booleanValue());
        else if (data instanceof Float)
            this.store.put(key, ((Float) data).floatValue());
        else if (data instanceof Long)
            this.store.put(key, ((Long) data).longValue());
        else
            this.store.put(key, new Gson().toJson(data));
    }

    @Override
    public Object get(Context context, String key, Object defaultValue) {
        // A default of null, or of any type other than these five, returns null without reading. A
        // value written by put's Gson branch can therefore be read back only with a String
        // default, which returns its JSON text.
        if (defaultValue instanceof String)
            return this.store.getString(key, (String) defaultValue);
        if (defaultValue instanceof Integer)
            return Integer.valueOf(this.store.getInt(key, ((Integer) defaultValue).intValue()));
        if (defaultValue instanceof Boolean)
            return Boolean.valueOf(this.store.getBoolean(key, ((Boolean) defaultValue)
                    .booleanValue()));
        if (defaultValue instanceof Float)
            return Float.valueOf(this.store.getFloat(key, ((Float) defaultValue).floatValue()));
        if (defaultValue instanceof Long)
            return Long.valueOf(this.store.getLong(key, ((Long) defaultValue).longValue()));
        return null;
    }

    @Override
    public void remove(Context context, String key) {
        this.store.remove(key);
    }

    @Override
    public void clear(Context context) {
        this.store.clear();
    }

    @Override
    public Map<String, ?> getAll(Context context) {
        return null;
    }

    @Override
    public boolean contains(Context context, String key) {
        return this.store.contains(key);
    }

}
