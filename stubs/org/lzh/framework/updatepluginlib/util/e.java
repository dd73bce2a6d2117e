// Replaces the org.lzh update plugin's HandlerUtil (obfuscated name kept): b() the main-thread Handler.
package org.lzh.framework.updatepluginlib.util;

import android.os.Handler;
import android.os.Looper;

public final class e {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private e() {
    }

    public static Handler b() {
        return MAIN;
    }
}
