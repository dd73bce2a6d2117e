// Stand-in for EaseUI's EaseNotifier (the Hyphenate UI kit is served by no registry): posts a
// system notification for a new chat message; the app may give the texts, icon and the intent
// opened on tap through an EaseNotificationInfoProvider.
package com.hyphenate.easeui.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

public class EaseNotifier {
    private static final String CHANNEL_ID = "chat_messages";
    private static final int NOTIFY_ID = 341;

    private Context context;
    private EaseNotificationInfoProvider infoProvider;

    public interface EaseNotificationInfoProvider {
        /** Ticker text of the notification, or null for the message digest. */
        String getDisplayedText(EMMessage message);

        /** Content text, or null for the message digest. */
        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        /** Title, or null for the app's name. */
        String getTitle(EMMessage message);

        /** Small icon, or 0 for the app's icon. */
        int getSmallIcon(EMMessage message);

        /** Intent opened on tap, or null for the app's launcher. */
        Intent getLaunchIntent(EMMessage message);
    }

    public void init(Context context) {
        this.context = context;
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        this.infoProvider = provider;
    }

    /** Notifies a new message; nothing happens before init or for the signed-in user's own messages. */
    public synchronized void onNewMsg(EMMessage message) {
        Context context = this.context != null ? this.context : EMClient.getInstance().getContext();
        if (context == null || message == null || message.direct() == EMMessage.Direct.SEND) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(com.albevik.R.string.ease_notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        String digest = EaseCommonUtils.getMessageDigest(message, context);
        String ticker = infoProvider != null ? infoProvider.getDisplayedText(message) : null;
        String text = infoProvider != null ? infoProvider.getLatestText(message, 1, 1) : null;
        String title = infoProvider != null ? infoProvider.getTitle(message) : null;
        int icon = infoProvider != null ? infoProvider.getSmallIcon(message) : 0;
        Intent intent = infoProvider != null ? infoProvider.getLaunchIntent(message) : null;
        if (intent == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (icon == 0) {
            icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title != null ? title : context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(text != null ? text : digest)
                .setTicker(ticker != null ? ticker : digest)
                .setWhen(message.getMsgTime())
                .setAutoCancel(true);
        if (intent != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
            builder.setContentIntent(PendingIntent.getActivity(context, NOTIFY_ID, intent, flags));
        }
        manager.notify(NOTIFY_ID, builder.build());
    }
}
