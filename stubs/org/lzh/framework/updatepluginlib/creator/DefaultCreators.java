// Replaces the org.lzh update plugin's default creators: a plain update dialog, a plain install dialog
// and the apk file in the app's cache folder, used when the app sets none.
package org.lzh.framework.updatepluginlib.creator;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.ActivityManager;

import java.io.File;

public final class DefaultCreators {

    private DefaultCreators() {
    }

    public static final class UpdateDialog extends DialogCreator {
        @Override
        public Dialog create(final Update update, Activity activity) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle("发现新版本 " + update.getVersionName())
                    .setMessage(update.getUpdateContent())
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendDownloadRequest();
                        }
                    });
            if (!update.isForced()) {
                if (update.isIgnore()) {
                    builder.setNeutralButton("忽略此版本", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendUserIgnore(update);
                        }
                    });
                }
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendUserCancel();
                    }
                });
            }
            AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            return dialog;
        }
    }

    public static final class InstallDialog extends InstallCreator {
        @Override
        public Dialog create(final Update update, final String apkPath, Activity activity) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle("安装新版本 " + update.getVersionName())
                    .setMessage(update.getUpdateContent())
                    .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendToInstall(apkPath);
                        }
                    });
            if (!update.isForced()) {
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendUserCancel();
                    }
                });
            }
            AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            return dialog;
        }
    }

    public static final class CacheApkFile implements ApkFileCreator {
        @Override
        public File create(String versionName) {
            File dir = new File(ActivityManager.get().getApplicationContext().getCacheDir(), "update");
            dir.mkdirs();
            String name = versionName == null ? "update" : versionName.replaceAll("[^0-9A-Za-z._-]", "_");
            return new File(dir, "update_" + name + ".apk");
        }
    }
}
