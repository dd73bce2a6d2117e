/*
 * Turns an incoming push broadcast into a system notification. The alert extra becomes the ticker
 * and body text, the app label becomes the title, and the app icon becomes the small icon. Tapping
 * the notification opens the app's launch activity. Every push uses the same notification id, so a
 * new one replaces the one before.
 */
package com.albevik.huanxinim;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

public class GCMPushBroadCast extends BroadcastReceiver {
    /**
     * Serves both as the notification id and as the PendingIntent request code.
     */
    protected static int NOTIFICATION_ID = 341;
    protected static int PUSH_ALT_ID = 365;
    /**
     * Fetched on the first notification, then kept for this receiver instance.
     */
    protected NotificationManager notificationManager = null;

    public GCMPushBroadCast() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("info", "gcmpush onreceive");
        String msg = intent.getStringExtra("alert");
        showNotification(context, msg, true);
    }

    public void showNotification(Context context, String text, boolean enableVibrateAndSound) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        try {
            // The cast assumes the label is a String. Any exception in this block is caught and
            // printed, and then no notification is posted.
            String appname = (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
            String packagename = context.getApplicationInfo().packageName;
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setSound(soundUri).setWhen(System.currentTimeMillis()).setAutoCancel(true);

            // 点击通知启动应用
            Intent msgIntent = context.getPackageManager().getLaunchIntentForPackage(packagename);

            // FLAG_UPDATE_CURRENT refreshes an existing pending intent that has the same request
            // code. FLAG_IMMUTABLE keeps the intent fixed, as newer Android versions require an
            // explicit mutability flag.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, msgIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // 设定content title和content text
            mBuilder.setContentTitle(appname);
            mBuilder.setTicker(text);
            mBuilder.setContentText(text);
            // 设定content intent
            mBuilder.setContentIntent(pendingIntent);
            // 发送通知
            Notification info = mBuilder.build();
            notificationManager.notify(NOTIFICATION_ID, info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
