// Replaces the org.lzh update plugin's HandlerUtil: getMainHandler() the main-thread Handler.
package org.lzh.framework.updatepluginlib.util;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HandlerUtil() {
    }

    public static Handler getMainHandler() {
        return MAIN;
    }
}
