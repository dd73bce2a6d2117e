/*
 * Thin wrapper passing data and flags to Android's Base64.encodeToString.
 */
package com.albevik.utils;

import android.util.Base64;

public class Base64Util {

    private Base64Util() {
    }

    public static String encode(byte[] data, int flags) {
        return Base64.encodeToString(data, flags);
    }
}
