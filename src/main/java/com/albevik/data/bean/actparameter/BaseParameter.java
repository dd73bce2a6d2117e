package com.albevik.data.bean.actparameter;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

/**
 * Parameters a screen receives as one Serializable extra. create reads them back, or gives a
 * fresh instance (all defaults) when the extra is missing.
 */
public class BaseParameter implements Serializable {

    public static <T extends BaseParameter> T create(Class<T> clazz, Bundle bundle, String key) {
        Serializable value = bundle == null ? null : bundle.getSerializable(key);
        return cast(clazz, value);
    }

    public static <T extends BaseParameter> T create(Class<T> clazz, Intent intent, String key) {
        Serializable value = intent == null ? null : intent.getSerializableExtra(key);
        return cast(clazz, value);
    }

    private static <T extends BaseParameter> T cast(Class<T> clazz, Serializable value) {
        if (clazz.isInstance(value)) {
            return clazz.cast(value);
        }
        try {
            return clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("cannot create " + clazz.getName(), e);
        }
    }
}
