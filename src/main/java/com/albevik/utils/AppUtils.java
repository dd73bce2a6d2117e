/*
 * Static helpers over Android system services and the package manager: reading the app's version
 * name, finding a process name by pid, sending a launcher badge broadcast, writing and reading the
 * clipboard, checking whether a package is installed and starting another app. Each method takes
 * the caller's Context and, when a service, clip or package is missing, returns "", null or false
 * or does nothing instead of throwing.
 */
package com.albevik.utils;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.albevik.utils.dialog.ToastUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * App, process, clipboard and installed-package helpers.
 */
public class AppUtils {

    /**
     * Finds the id after the share path anywhere in the text; \w+ stops at the first non-word
     * character, so "/jshop/share/form/ab12?x=1" yields "ab12".
     */
    private static final Pattern PLAY_SHOW_LINK = Pattern.compile("/jshop/share/form/(\\w+)");

    /**
     * Private so the class is used only through its static methods.
     */
    private AppUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A package without a version name gives "", the same result as a missing package.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Name of the process with pid, or null when it is not found.
     */
    public static String getProcessNameByPid(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        // Linear scan of the running processes; a null list from the manager is treated as not
        // found.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    /**
     * Shows the unread count on the launcher icon where the launcher takes a badge broadcast.
     */
    public static void setBadgeNumber(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        // Without a launcher activity there is no class name to put in the badge, so nothing is
        // sent.
        if (component == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are sent as 0.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * Id of a shared play-show link on the clipboard, or "" when there is none. A found link is
     * cleared from the clipboard, so it is read only once.
     */
    public static String getClipboardPlayShowId(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        Matcher matcher = PLAY_SHOW_LINK.matcher(clip.getItemAt(0).getText());
        if (!matcher.find()) {
            return "";
        }
        // Replacing the clip with empty text is what makes a second call return "".
        clipboard.setPrimaryClip(ClipData.newPlainText(null, ""));
        return matcher.group(1);
    }

    public static boolean isPackageInstalledWithMinVersion(Context context, String packageName) {
        try {
            // Flags 0 only asks whether the package is known, so any installed version returns
            // true.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean hasQqInstalled(Context context) {
        return isPackageInstalledWithMinVersion(context, "com.tencent.mobileqq");
    }

    public static void openWeChat(Context context) {
        // Null when the package is not installed or has no launcher activity; the toast tells the
        // user instead.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtils.showToastAsync(context, "未安装微信");
            return;
        }
        // A context that is not an activity cannot start an activity without this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
