// Replaces SHARE_MEDIA of the UMeng share SDK (not served by any registry): the platforms a share or
// sign-in goes to, each with the package of the app that serves it (none for SMS).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"),
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    SMS(null);

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** The package of the app that serves this platform, or null when the system does (SMS). */
    public String getAppPackage() {
        return appPackage;
    }
}
