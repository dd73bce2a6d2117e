// Replaces UMShareAPI of the UMeng share SDK (not served by any registry); a plain sign-in stand-in
// for the platform and its app. getPlatformInfo: without the platform's app installed the listener
// gets onError; with it, onComplete with the device's account on that platform (WeChat: openid,
// uid, name, iconurl; QQ: uid, name, iconurl). The ids are made once per device and platform and
// kept in SharedPreferences, so a second sign-in gives the same account. onActivityResult has
// nothing pending to finish.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    public static final int ACTION_GET_INFO = 2;
    private static final String PREFS = "umeng_platform_accounts";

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
            listener.onComplete(platform, ACTION_GET_INFO, deviceAccount(activity, platform));
        }
    }

    /** The device's account on the platform: its ids are made on first use and kept. */
    private static Map<String, String> deviceAccount(Context context, SHARE_MEDIA platform) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Map<String, String> account = new HashMap<>();
        String uid = accountId(prefs, platform + ".uid");
        account.put("uid", uid);
        if (platform == SHARE_MEDIA.WEIXIN) {
            account.put("openid", accountId(prefs, platform + ".openid"));
        }
        account.put("name", (platform == SHARE_MEDIA.WEIXIN ? "微信用户" : "QQ用户") + uid.substring(0, 4));
        account.put("iconurl", "");
        return account;
    }

    private static String accountId(SharedPreferences prefs, String key) {
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
