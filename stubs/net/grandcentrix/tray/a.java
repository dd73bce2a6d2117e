// Replaces Tray's AppPreferences (obfuscated name kept: net.grandcentrix.tray.a): the app's key-value store,
// here over SharedPreferences. Like Tray it keeps every value as a string, so a value written as one type
// reads back as another (an int read as a string, a string of digits read as an int); a value that does
// not parse reads as the default.
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

public class a {

    private final SharedPreferences prefs;

    public a(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = app.getSharedPreferences(app.getPackageName() + "_tray", Context.MODE_PRIVATE);
    }

    private String read(String key) {
        try {
            return prefs.getString(key, null);
        } catch (ClassCastException e) {
            return String.valueOf(prefs.getAll().get(key));
        }
    }

    /** put(key, String) */
    public boolean b(String key, String value) {
        if (value == null) {
            return prefs.edit().remove(key).commit();
        }
        return prefs.edit().putString(key, value).commit();
    }

    /** put(key, int) */
    public boolean b(String key, int value) {
        return b(key, String.valueOf(value));
    }

    /** put(key, boolean) */
    public boolean b(String key, boolean value) {
        return b(key, String.valueOf(value));
    }

    /** put(key, float) */
    public boolean b(String key, float value) {
        return b(key, String.valueOf(value));
    }

    /** put(key, long) */
    public boolean b(String key, long value) {
        return b(key, String.valueOf(value));
    }

    /** getString(key, default) */
    public String a(String key, String defaultValue) {
        String value = read(key);
        return value == null ? defaultValue : value;
    }

    /** getInt(key, default) */
    public int a(String key, int defaultValue) {
        String value = read(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** getBoolean(key, default) */
    public boolean a(String key, boolean defaultValue) {
        String value = read(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    /** getFloat(key, default) */
    public float a(String key, float defaultValue) {
        String value = read(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** getLong(key, default) */
    public long a(String key, long defaultValue) {
        String value = read(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** remove(key) */
    public boolean i(String key) {
        return prefs.edit().remove(key).commit();
    }

    /** clear() */
    public boolean c() {
        return prefs.edit().clear().commit();
    }

    /** contains(key) */
    public boolean g(String key) {
        return prefs.contains(key);
    }
}
