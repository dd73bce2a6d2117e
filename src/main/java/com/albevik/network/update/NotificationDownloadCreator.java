/*
 * Reports an update download through one notification instead of a dialog. create builds a single
 * builder and returns callbacks that all reuse it with the same NOTIFICATION_ID, so each start or
 * progress update replaces the previous notification. Completion cancels it, and an error leaves a
 * final, dismissible failure message.
 */
package com.albevik.network.update;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.albevik.R;

import org.lzh.framework.updatepluginlib.creator.DownloadCreator;
import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;
import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;

/**
 * Shows the download of an update as a notification with progress, instead of a dialog.
 */
public class NotificationDownloadCreator extends DownloadCreator {

    private static final String CHANNEL_ID = "update_download";
    private static final int NOTIFICATION_ID = 0x55;

    @Override
    public UpdateDownloadCB create(Update update, Activity activity) {
        final Context context = activity.getApplicationContext();
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, and from then on a notification posted to
        // a channel that was never created is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "更新", NotificationManager.IMPORTANCE_LOW));
        }
        // The builder is shared and changed by every callback; ongoing keeps the user from swiping
        // it away mid-download.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.icon_luncher)
                .setContentTitle(context.getString(R.string.app_name))
                .setOngoing(true);
        return new UpdateDownloadCB() {
            @Override
            public void onDownloadStart() {
                // Indeterminate bar until the first progress report arrives.
                notify(builder.setContentText("开始下载").setProgress(100, 0, true));
            }

            @Override
            public void onDownloadProgress(long current, long total) {
                // The multiplication is done in long before the cast. Example: 512 of 2048 bytes
                // gives 25; an unknown or zero total gives 0, avoiding division by zero.
                int percent = total > 0 ? (int) (current * 100 / total) : 0;
                notify(builder.setContentText("正在下载 " + percent + "%").setProgress(100, percent, false));
            }

            @Override
            public void onDownloadComplete(File file) {
                if (manager != null) {
                    manager.cancel(NOTIFICATION_ID);
                }
            }

            @Override
            public void onDownloadError(Throwable t) {
                // Ongoing is cleared so the failure can be dismissed, and progress 0, 0 removes
                // the bar.
                notify(builder.setOngoing(false).setContentText("下载失败").setProgress(0, 0, false));
            }

            private void notify(NotificationCompat.Builder b) {
                if (manager != null) {
                    manager.notify(NOTIFICATION_ID, b.build());
                }
            }
        };
    }
}
