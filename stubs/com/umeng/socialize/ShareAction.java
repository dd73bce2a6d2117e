// Replaces ShareAction of the UMeng share SDK (not served by any registry). share() keeps the content
// (getLast() returns it) and hands it to the platform's app as a plain send intent: text and link,
// or an SMS. Without that app installed the listener gets onError; otherwise onResult once the
// intent went out.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private static ShareAction last;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** The last share asked for, or null. */
    public static ShareAction getLast() {
        return last;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public void share() {
        last = this;
        if (listener != null) {
            listener.onStart(platform);
        }
        String text = text();
        Intent intent;
        if (platform == SHARE_MEDIA.SMS) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", text);
        } else {
            String pkg = platform == null ? null : platform.getAppPackage();
            if (pkg == null || !UMShareAPI.isAppInstalled(activity, pkg)) {
                if (listener != null) {
                    listener.onError(platform, new IllegalStateException("platform app not installed: " + platform));
                }
                return;
            }
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage(pkg);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            if (media instanceof UMWeb && ((UMWeb) media).getTitle() != null) {
                intent.putExtra(Intent.EXTRA_SUBJECT, ((UMWeb) media).getTitle());
            }
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        if (listener != null) {
            listener.onResult(platform);
        }
    }

    private String text() {
        if (media instanceof UMWeb) {
            UMWeb web = (UMWeb) media;
            StringBuilder sb = new StringBuilder();
            if (web.getTitle() != null) {
                sb.append(web.getTitle()).append('\n');
            }
            if (web.getDescription() != null) {
                sb.append(web.getDescription()).append('\n');
            }
            sb.append(web.toUrl());
            return sb.toString();
        }
        // A picture made from a bitmap or a drawable resource has no url here, so the share sends
        // empty text. The SDK shares the picture itself.
        if (media instanceof UMImage && ((UMImage) media).toUrl() != null) {
            return ((UMImage) media).toUrl();
        }
        return "";
    }

    static boolean installed(PackageManager pm, String pkg) {
        try {
            pm.getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
