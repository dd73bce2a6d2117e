// Replaces the org.lzh update plugin's InstallCreator: after the download, create()
// makes the dialog offering to install (when the strategy does not install at once); sendToInstall starts
// the system installer on the file, sendCheckIgnore / sendUserCancel report the other answers.
package org.lzh.framework.updatepluginlib.creator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.ActivityManager;

import java.io.File;

public abstract class InstallCreator {

    protected FileChecker fileChecker;
    protected Update update;
    private UpdateCheckCB checkCB;
    private UpdateBuilder builder;

    public abstract Dialog create(Update update, String apkPath, Activity activity);

    public void setUpdate(Update update) {
        this.update = update;
    }

    public void setFileChecker(FileChecker fileChecker) {
        this.fileChecker = fileChecker;
    }

    public void setBuilder(UpdateBuilder builder) {
        this.builder = builder;
    }

    public void setCheckCB(UpdateCheckCB checkCB) {
        this.checkCB = checkCB;
    }

    /** Starts the system installer when the file passes the checker, else reports the failure. */
    public void sendToInstall(String apkPath) {
        if (fileChecker == null || fileChecker.checkAfterDownload(update, apkPath)) {
            install(ActivityManager.get().getApplicationContext(), new File(apkPath));
        } else if (checkCB != null) {
            checkCB.onCheckError(new RuntimeException(String.format("apk %s checked failed", apkPath)));
        }
        release();
    }

    /** The install intent: ACTION_VIEW on the apk (through the FileProvider <package>.fileprovider on N and later when the app declares it). */
    public static Intent installIntent(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data;
        String authority = context.getPackageName() + ".fileprovider";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && context.getPackageManager().resolveContentProvider(authority, 0) != null) {
            data = FileProvider.getUriForFile(context, authority, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(apk);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        return intent;
    }

    private static void install(Context context, File apk) {
        context.startActivity(installIntent(context, apk));
    }

    public void sendCheckIgnore(Update update) {
        if (builder != null) {
            builder.ignore(update);
        } else if (checkCB != null) {
            checkCB.onCheckIgnore(update);
        }
        release();
    }

    public void sendUserCancel() {
        if (checkCB != null) {
            checkCB.onUserCancel();
        }
        release();
    }

    public void release() {
        checkCB = null;
        builder = null;
    }
}
