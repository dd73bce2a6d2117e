/*
 * Settings screen: shows the app version, opens the about page, offers a debug-only test-config
 * entry, runs a manual update check, and logs out. The update check first requests storage read
 * and write permissions through RxPermissions. Only when they are granted does it build an
 * UpdateBuilder with OkHttp check and download workers, custom dialogs and callbacks. A loading
 * dialog opened when the check starts is kept in a field and closed by whichever check outcome
 * follows. Logout shows a progress dialog and logs out of the chat service; on success it clears
 * per-user reward-limit data, the session and the badge, then returns to the main tab.
 */
package com.albevik.mine.accountinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.SetBinding;
import com.albevik.huanxinim.helper.ChatLoginManager;
import com.albevik.network.ServerApi;
import com.albevik.network.update.CustomApkFileCreator;
import com.albevik.network.update.NotificationDownloadCreator;
import com.albevik.network.update.OkhttpCheckWorker;
import com.albevik.network.update.OkhttpDownloadWorker;
import com.albevik.network.update.ToastTool;
import com.albevik.ui.TestConfigSetActivity;
import com.albevik.ui.WebViewShow;
import com.albevik.ui.callback.ConfirmCallback;
import com.albevik.ui.items.rewardlimit.RewardLimiter;
import com.albevik.ui.widget.NormalDialog;
import com.albevik.utils.AppUtils;
import com.albevik.utils.SharedPrefsStore;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;
import com.hyphenate.EMCallBack;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;
import org.lzh.framework.updatepluginlib.creator.DialogCreator;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;
import org.lzh.framework.updatepluginlib.util.HandlerUtil;

public class SetActivity extends BaseActivity {
    private SetBinding binding;
    /**
     * Update-check progress dialog. It is created on the main thread in onCheckStart and dismissed
     * by every other check callback.
     */
    private NormalDialog loadingDialog;

    /**
     * Launches the screen with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SetActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set);
        setTitleText("设置");

        String versionName = AppUtils.getVersionName(this);
        binding.versionText.setText(versionName);

        binding.upVersionLayout.setOnClickListener(v -> checkUpdateWithPermission(v));
        binding.aboutMeText.setOnClickListener(v -> openAboutUs(v));
        binding.exitText.setOnClickListener(v -> onLogoutClick(v));
        initUrlEntry();
    }


    private void checkUpdateWithPermission(View v) {
        // Both permissions are requested together; RxPermissions emits a single true only when all
        // of them are granted.
        new RxPermissions(this)
                .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(success -> this.onPermissionResult(success), error -> this.onPermissionError(error));
    }

    private void onPermissionResult(Boolean aBoolean) {
        // A false result only shows a toast; no update check runs.
        if (aBoolean) {
            checkUpdate();
            Logs.info("CallabckRsult", aBoolean);
        } else {
            ToastUtils.showToastAsync(mActivity, "没有读写权限，将会不能使用自动更新功能");
        }
    }

    private void onPermissionError(Throwable e) {

        ToastUtils.showNetError(mActivity, e);
    }


    /**
     * 关于我们
     */
    private void openAboutUs(View v) {
        WebViewShow.start(mActivity, ServerApi.ABOUT_ME_URL, "关于我们");
    }


    /**
     * 退出登录
     */
    private void onLogoutClick(View v) {
        // Kept in a local so both the success and the error callback can dismiss it.
        NormalDialog dialog = DialogHelper.showProgressDialog(mActivity, "退出登陆中...", false);
        ChatLoginManager.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                dialog.dismiss();
                ToastUtils.showToastAsync(mActivity, "退出成功");
                // The user id is read here, before clearSession runs on the following lines, so
                // the limiter clears the data of the user who is logging out.
                RewardLimiter rewardLimiter = new RewardLimiter(SharedPrefsStore.getInstance(), new com.google.gson.Gson(), v.getContext());
                rewardLimiter.clear(UserSessionUtils.getUserId());
                UserSessionUtils.clearSession();
                // Clears the launcher badge count by setting it to 0.
                AppUtils.setBadgeNumber(mActivity, 0);
                ChatLoginManager.getInstance().notifyListener();
                // Opens the main screen on tab index 0 after the listeners are notified of the
                // logout.
                MainTabActivity.start(mActivity, 0);
            }

            @Override
            public void onError(int i, String s) {
                // On failure the session is left untouched, so the user can simply try again.
                ToastUtils.showToastAsync(mActivity, "退出失败，请重新退出");
                dialog.dismiss();
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });

    }


    private void initUrlEntry(){
        View tv_url =findViewById(R.id.tv_url);
        View line_url =findViewById(R.id.line_url);
        // The entry and its divider line show only in a debuggable build, for pointing the app
        // at a test server.
        int visible = (getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) == 0 ? View.GONE : View.VISIBLE;
        tv_url.setVisibility(visible);
        line_url.setVisibility(visible);
        // The listener is attached even when the entry is hidden; it can only be clicked in a
        // debuggable build.
        tv_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), TestConfigSetActivity.class));
            }
        });
    }

    /**
     * Configures the whole update flow in one chain, and the final check() starts it. The strategy
     * returns true for all three questions: install automatically, show the download dialog, and
     * always show the update dialog.
     */
    public void checkUpdate() {
        UpdateBuilder.create().checkWorker(new OkhttpCheckWorker())
                .strategy(new UpdateStrategy() {
                    @Override
                    public boolean isAutoInstall() {
                        return true;
                    }

                    @Override
                    public boolean isShowDownloadDialog() {
                        return true;
                    }

                    @Override
                    public boolean isShowUpdateDialog(Update info) {
                        return true;
                    }

                })
                .downloadWorker(new OkhttpDownloadWorker())
                .downloadDialogCreator(new NotificationDownloadCreator())
                .fileCreator(new CustomApkFileCreator())
                .updateDialogCreator(new DialogCreator() {
                    @Override
                    public Dialog create(Update info, Activity activity) {
                        // Builds the dialog with mActivity rather than the activity argument.
                        // Accept calls sendDownloadRequest and reject calls sendUserIgnore with
                        // the offered update.
                        return DialogHelper.showUpdateDialog(mActivity, info.getUpdateContent(), new ConfirmCallback() {
                            @Override
                            public void onAccept() {
                                sendDownloadRequest();
                            }

                            @Override
                            public void onReject() {
                                sendUserIgnore(info);
                            }
                        });
                    }
                }).checkCB(new UpdateCheckCB() {
            // Every other callback in this listener dismisses the dialog opened in onCheckStart(), so
            // each outcome closes it.
            @Override
            public void onCheckStart() {
                // Posting to the main handler creates the dialog on the UI thread, whichever
                // thread calls onCheckStart.
                Handler handler = HandlerUtil.getMainHandler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog = DialogHelper.showProgressDialog(mActivity, "检测中...", true);
                    }
                });

            }

            @Override
            public void hasUpdate(Update info) {
                DialogHelper.dismissDialog(mActivity, loadingDialog);
            }

            @Override
            public void noUpdate() {
                // The toast includes the installed version name read from AppUtils.
                ToastTool.show("当前版本" + AppUtils.getVersionName(mActivity) + "已是最新版本");
                DialogHelper.dismissDialog(mActivity, loadingDialog);
            }

            @Override
            public void onCheckIgnore(Update info) {
                DialogHelper.dismissDialog(mActivity, loadingDialog);
            }

            @Override
            public void onCheckError(Throwable t) {
                ToastTool.show("更新失败");
                DialogHelper.dismissDialog(mActivity, loadingDialog);
            }

            @Override
            public void onUserCancel() {
                ToastTool.show("取消更新");
                DialogHelper.dismissDialog(mActivity, loadingDialog);
            }
        }).downloadCB(new UpdateDownloadCB() {

            @Override
            public void onDownloadStart() {
                ToastTool.show("开始更新");
            }

            @Override
            public void onDownloadProgress(long curr, long total) {
                System.out.println("current = [" + curr + "], total = [" + total + "]");
            }

            @Override
            public void onDownloadError(Throwable t) {
                // The toast shows the throwable's message; no retry is attempted.
                ToastTool.show("下载失败:" + t.getMessage());
            }

            @Override
            public void onDownloadComplete(File file) {

            }
        }).check();
    }
}
