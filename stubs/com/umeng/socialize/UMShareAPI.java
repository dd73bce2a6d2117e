// Replaces UMShareAPI of the UMeng share SDK (not served by any registry). getPlatformInfo (sign-in
// with a platform) cannot reach any platform here: without the platform's app installed the
// listener gets onError, with it onCancel (no sign-in took place). onActivityResult has nothing
// pending to finish.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    public static final int ACTION_GET_INFO = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    static boolean isAppInstalled(Context context, String pkg) {
        return ShareAction.installed(context.getPackageManager(), pkg);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String pkg = platform.getAppPackage();
        return pkg != null && isAppInstalled(activity, pkg);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (!isInstall(activity, platform)) {
            listener.onError(platform, ACTION_GET_INFO, new IllegalStateException("platform app not installed: " + platform));
        } else {
            listener.onCancel(platform, ACTION_GET_INFO);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
