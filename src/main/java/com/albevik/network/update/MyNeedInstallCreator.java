/*
 * Shows the dialog that offers to install a downloaded update and starts the system package
 * installer. create builds the dialog, and its buttons call sendToInstall, sendCheckIgnore or
 * sendUserCancel. sendToInstall runs the optional file check, then either installs the APK or
 * reports an error to the stored check callback, and finally calls release. setCheckCB and release
 * keep this class's callback copy in step with the parent's.
 */
package com.albevik.network.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.albevik.MyApplication;
import com.albevik.R;
import com.albevik.fileprovider.MFileProvider;
import com.albevik.utils.log.Logs;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.creator.InstallCreator;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.ActivityManager;
import org.lzh.framework.updatepluginlib.util.SafeDialogOper;

public class MyNeedInstallCreator extends InstallCreator {
    /**
     * Kept locally so sendToInstall can report a failed file check. It is set in setCheckCB and
     * cleared in release.
     */
    private UpdateCheckCB mCheckCB;

    /**
     * 按钮样式取决于当前是否为强制：
     * 强制：现在安装
     * 非强制：现在安装、取消，允许忽略时另有忽略
     */
    @Override
    public Dialog create(final Update model, final String apkPath, Activity activity) {
        // A null or finishing activity cannot host a dialog, so the failure is logged and null is
        // returned instead.
        if (activity != null && !activity.isFinishing()) {
            // The message is the localized version label, a colon, the version name, three line
            // breaks and then the update notes.
            String content = activity.getText(R.string.update_version_name) + ": "
                    + model.getVersionName() + "\n\n\n" + model.getUpdateContent();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(R.string.install_title)
                    .setMessage(content)
                    .setPositiveButton(R.string.install_immediate,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // A forced update leaves the dialog open, so the user has no
                                    // way out without installing.
                                    if (!model.isForced()){
                                        SafeDialogOper.safeDismissDialog((Dialog) dialog);
                                    }
                                    sendToInstall(apkPath);

                                }
                            });
            // The ignore button is added only when the update is optional and the model allows
            // ignoring it.
            if (!model.isForced() && model.isIgnore()) {
                builder.setNeutralButton(R.string.update_ignore,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                sendCheckIgnore(model);
                                SafeDialogOper.safeDismissDialog((Dialog) dialog);
                            }
                        });
            }
            if (!model.isForced()) {
                builder.setNegativeButton(R.string.update_cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                sendUserCancel();
                                SafeDialogOper.safeDismissDialog((Dialog) dialog);
                            }
                        });
            }
            AlertDialog dialog = builder.create();
            // Disabling the back key and outside touches means the dialog closes only through its
            // own buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        } else {
            Log.e("DownDialogCreator--->","show install dialog failed:activity was recycled or finished");
            return null;
        }
    }

    @Override
    public void sendToInstall(String apkPath) {
        // With no file checker the APK is installed unchecked. If the check fails, the error goes
        // to the stored callback and no install is started.
        if (fileChecker == null || fileChecker.checkAfterDownload(update, apkPath)) {
            installApk(ActivityManager.get().getApplicationContext(), apkPath);
        } else {
            mCheckCB.onCheckError(new RuntimeException(String.format("apk %s checked failed", apkPath)));
        }
        // Runs on both paths and clears mCheckCB, so setCheckCB must be called again before this
        // creator can report another error.
        release();
    }

    private void installApk(Context context, String apkPath) {

        try {
            Intent intent = new Intent();
            // NEW_TASK is needed because the application context used by sendToInstall is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            File file = new File(apkPath);
            Uri data;
            // From Android N the APK must be shared as a content uri from the file provider with
            // granted permissions; earlier versions accept a plain file uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                data = MFileProvider.getUriForFile(context, MyApplication.getAppPackageName(), new File(apkPath));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                data = Uri.fromFile(file);
            }
            intent.setDataAndType(data, "application/vnd.android.package-archive");

            // Activities start the installer for a result with a fixed request code; any other
            // context starts it without one.
            if (context instanceof Activity) {
                ((Activity)context).startActivityForResult(intent,65793);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Logs.info("installError",e.getMessage());
            MobclickAgent.reportError(MyApplication.getAppInstance(),e);
        }
    }

    @Override
    public void setCheckCB(UpdateCheckCB checkCB) {
        // Stored here as well as in the parent, so sendToInstall can call onCheckError directly.
        mCheckCB = checkCB;
        super.setCheckCB(checkCB);
    }

    @Override
    public void release() {
        // The local reference is cleared before the parent runs its own release.
        mCheckCB = null;
        super.release();
    }
}
