package com.albevik;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Process;

import com.albevik.broadcastreceiver.KillSelfProcessReceiver;
import com.albevik.rxbus.RxBus;
import com.albevik.huanxinim.HuanxinService;
import com.albevik.jsbridge.receiver.LoginReceiver;
import com.albevik.network.ServerApi;
import com.albevik.network.request.UpdateRequest;
import com.albevik.network.response.UpdateResponse;
import com.albevik.network.update.MyNeedInstallCreator;
import com.albevik.network.update.ToastTool;
import com.albevik.playershow.NineGridImageLoader;
import com.albevik.rxbus.scheduler.IoSchedulerProvider;
import com.albevik.rxbus.scheduler.MainThreadSchedulerProvider;
import com.albevik.utils.AppUtils;
import com.albevik.utils.SharedPrefsStore;
import com.albevik.utils.log.AndroidLogger;
import com.albevik.utils.log.Logs;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.lzy.ninegrid.NineGridView;
import com.lzy.okgo.OkGo;

import cn.magicwindow.MLink;

import org.litepal.LitePal;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.HttpMethod;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.model.UpdateParser;

import java.util.Map;

/**
 * The application: sets up logging, the event bus, the HTTP client, the local stores, the chat
 * client and the update check, and in the helper processes only the receiver that ends them.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    private static Bitmap refreshBitmap;
    private static Bitmap wholeMarkBitmap;
    private static Bitmap groupMarkBitmap;

    public static Application getAppInstance() {
        return instance;
    }

    public static Context getInstance() {
        return instance;
    }

    public static String getAppPackageName() {
        return instance.getPackageName();
    }

    /**
     * True while the main tab screen lives (MainTabActivity keeps the flag).
     */
    public static boolean isMainTabCreated() {
        return (boolean) SharedPrefsStore.getInstance().get(instance, "MainTabCreate", false);
    }

    public static synchronized Bitmap getRefreshBitmap() {
        if (refreshBitmap == null) {
            refreshBitmap = BitmapFactory.decodeResource(instance.getResources(), R.drawable.icon_refresh_loading);
        }
        return refreshBitmap;
    }

    public static synchronized Bitmap getWholeMarkBitmap() {
        if (wholeMarkBitmap == null) {
            wholeMarkBitmap = BitmapFactory.decodeResource(instance.getResources(), R.drawable.icon_mark_wholesale);
        }
        return wholeMarkBitmap;
    }

    public static synchronized Bitmap getGroupMarkBitmap() {
        if (groupMarkBitmap == null) {
            groupMarkBitmap = BitmapFactory.decodeResource(instance.getResources(), R.drawable.icon_mark_group);
        }
        return groupMarkBitmap;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        Logs.newBuilder().setLogger(new AndroidLogger()).apply();
        RxBus.init(new MainThreadSchedulerProvider(), new IoSchedulerProvider());
        SharedPrefsStore.init(this);
        ToastTool.init(this);
        OkGo.init(this);
        LitePal.initialize(this);
        NineGridView.setImageLoader(new NineGridImageLoader());

        String processName = AppUtils.getProcessNameByPid(this, Process.myPid());
        if (processName == null || processName.equals(getPackageName())) {
            initChat();
            startService(new Intent(this, HuanxinService.class));
            initUpdate();
            MLink.getInstance(this).registerDefault(MainTabActivity.class);
        } else {
            registerKillReceiver(processName);
            registerAppReceiver(new LoginReceiver(), new IntentFilter(LoginReceiver.ACTION_LOGIN_RESULT));
        }
    }

    private void initChat() {
        EMOptions options = new EMOptions();
        options.setAcceptInvitationAlways(false);
        EMClient.getInstance().init(this, options);
        // a tapped message notification opens the main screen, which goes on to the message's target
        EaseUI.getInstance().getNotifier().setNotificationInfoProvider(MainTabActivity::createIntent);
    }

    /**
     * The update check posts command P01 (type 0 = Android) to the server and reads an
     * UpdateResponse; a newer version than the installed one is an update. URL and signed
     * parameters are read when a check runs, so ServerApi (and its server address) is not loaded
     * while the application starts.
     */
    private void initUpdate() {
        final UpdateRequest request = new UpdateRequest();
        request.type = 0;
        CheckEntity checkEntity = new CheckEntity() {
            @Override
            public String getUrl() {
                return ServerApi.BASEURL + "?cmd=P01";
            }

            @Override
            public Map<String, String> getParams() {
                return ServerApi.getUpdateParams(request);
            }
        }.setMethod(HttpMethod.POST);
        UpdateConfig.getConfig()
                .init(this)
                .checkEntity(checkEntity)
                .jsonParser(new UpdateParser() {
                    @Override
                    public Update parse(String response) throws Exception {
                        return toUpdate(new Gson().fromJson(response, UpdateResponse.class));
                    }
                })
                .installDialogCreator(new MyNeedInstallCreator());
    }

    /**
     * The plugin itself compares the version with the installed one.
     */
    private Update toUpdate(UpdateResponse response) {
        if (response == null || response.result != 0) {
            throw new IllegalStateException(response == null ? "empty update answer" : response.message);
        }
        return new Update()
                .setVersionName(response.version)
                .setUpdateUrl(response.url)
                .setUpdateContent(response.description);
    }

    /**
     * A helper process listens for the broadcast that ends it (sent by the main tab screen).
     */
    private void registerKillReceiver(String processName) {
        String lower = processName.toLowerCase();
        String action;
        if (lower.contains("product")) {
            action = KillSelfProcessReceiver.ACTION_KILL_PRODUCT_PROCESS;
        } else if (lower.contains("know")) {
            action = KillSelfProcessReceiver.ACTION_KILL_KNOWAGE_PROCESS;
        } else if (lower.contains("web")) {
            action = KillSelfProcessReceiver.ACTION_KILL_WEBVIEW_PROCESS;
        } else {
            return;
        }
        registerAppReceiver(new KillSelfProcessReceiver(processName), new IntentFilter(action));
    }

    /**
     * These broadcasts come only from the app's own processes.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }
}
