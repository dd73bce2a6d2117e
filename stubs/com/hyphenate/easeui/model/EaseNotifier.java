// Stand-in for EaseUI's EaseNotifier (the Hyphenate UI kit is served by no registry): posts a
// system notification for a new chat message (title: the sender's nickName attribute, text: the
// message digest); a tap opens the launch intent of the notification info provider, or else the
// app's launcher activity.
package com.hyphenate.easeui.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.albevik.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

/**
 * Unlike EaseUI's notifier, this stub plays no tone, does not vibrate and does not check a
 * settings provider before it posts a notification.
 */
public class EaseNotifier {
    private static final String CHANNEL_ID = "chat_messages";
    private static final int NOTIFY_ID = 341;
    protected EaseNotificationInfoProvider notificationInfoProvider;

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        notificationInfoProvider = provider;
    }

    public interface EaseNotificationInfoProvider {
        Intent getLaunchIntent(EMMessage message);
    }

    /** Notifies a received message; nothing happens before EMClient.init. */
    public synchronized void onNewMsg(EMMessage message) {
        Context context = EMClient.getInstance().getContext();
        if (context == null || message == null || message.direct() == EMMessage.Direct.SEND) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.ease_notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        String digest = EaseCommonUtils.getMessageDigest(message, context);
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(message.getStringAttribute("nickName", message.getFrom()))
                .setContentText(digest)
                .setTicker(digest)
                .setWhen(message.getMsgTime())
                .setAutoCancel(true);
        Intent intent = notificationInfoProvider != null ? notificationInfoProvider.getLaunchIntent(message) : null;
        if (intent == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (intent != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
            builder.setContentIntent(PendingIntent.getActivity(context, NOTIFY_ID, intent, flags));
        }
        manager.notify(NOTIFY_ID, builder.build());
    }
}
