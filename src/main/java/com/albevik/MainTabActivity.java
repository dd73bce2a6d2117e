package com.albevik;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import cn.magicwindow.mlink.annotation.MLinkDefaultRouter;

import com.albevik.base.BaseActivity;
import com.albevik.base.BaseRxFragment;
import com.albevik.category.CategoryFragment;
import com.albevik.databinding.ActivityMainBinding;
import com.albevik.huanxinim.PushMessageRouter;
import com.albevik.huanxinim.helper.ChatLoginManager;
import com.albevik.huanxinim.helper.MessageNavigator;
import com.albevik.huanxinim.chatlist.MessageCenterFragment;
import com.albevik.mine.MineFragment;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.update.CustomApkFileCreator;
import com.albevik.network.update.NotificationDownloadCreator;
import com.albevik.network.update.OkhttpCheckWorker;
import com.albevik.network.update.OkhttpDownloadWorker;
import com.albevik.shoppingcart.ShopCar;
import com.albevik.shoppingcart.ShopCarFragment;
import com.albevik.ui.callback.ConfirmCallback;
import com.albevik.ui.home.BackPressable;
import com.albevik.ui.home.HomeFragment;
import com.albevik.ui.home.HomeWebFragment;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.KeyboardUtils;
import com.albevik.utils.SharedPrefsStore;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.FragmentHelper;
import com.albevik.utils.dialog.SelectionGroup;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.creator.DialogCreator;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@MLinkDefaultRouter
public class MainTabActivity extends BaseActivity {

    public static final String KEY_SWITCH_POSITION = "keyswitchpostion";

    public static final int TAB_HOME = 0;

    private static final int DEFAULT_TAB = TAB_HOME;

    private static final int FIRST_TAB = 1;
    private static final int SECOND_TAB = 1;

    public static final int TAB_CATEGORY = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_SHOP_CAR = 3;
    public static final int TAB_MINE = 4;

    public static final int TAB_NEW_MESSAGE = 5;

    private ActivityMainBinding binding;

    private SelectionGroup tabBar;

    private Fragment currentFragment;//当前显示的Fragment

    private BackPressable homeFragment;
    private CategoryFragment categoryFragment;
    private ShopCarFragment shopCartFragment;
    private MineFragment mineFragment;
    private MessageCenterFragment messageFragment;

    private FragmentManager fragmentManager;

    private EMMessageListener messageListener;
    private ImageView messageIcon;

    private Handler handler = new Handler();


    public static boolean isTestMode() {
        return false;
    }


    private TabFactory tabFactory = new TabFactory() {

        private HomeFragment homeTab;
        private HomeWebFragment webTab;

        @Override
        public BackPressable createFragment(int index) {
            if (index == FIRST_TAB) {
                if (webTab == null) {
                    webTab = new HomeWebFragment();
                }
                return webTab;

            } else if (index == DEFAULT_TAB) {
                if (homeTab == null) {
                    homeTab = new HomeFragment();
                }
                return homeTab;
            }

            return null;
        }
    };


    public static Intent createIntent(EMMessage message) {

        return PushMessageRouter.buildNotifyIntent(message);
    }

    public void handleIntent(Intent intent) {
        PushMessageRouter.handleNotify(intent, this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        Logs.info("HmReceiver", "onCreateTime:" + System.currentTimeMillis());

        if (getIntent() != null && getIntent().getExtras() != null) {
            Logs.info("HmReceiver", "onCreate" + getIntent().getExtras().toString() + "proceid:" + Process.myPid());
        }
        ShopCar.getInstance().register(this);

        fragmentManager = getSupportFragmentManager();

        restoreFragments(savedInstanceState);

        initTabs();
        switchTabFromIntent(getIntent());

        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    onStoragePermissionResult(granted);
                }, error -> {
                    onStoragePermissionError(error);
                });

        final MainTabActivity activity = this;
        new RxPermissions(context)
                .request(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean value) {
                    }
                }, error -> {
                    onAlertPermissionError(error);
                });

        handleIntent(getIntent());

        registerMessageListener();

        SharedPrefsStore.getInstance().put(MyApplication.getAppInstance(), "MainTabCreate", true);

        boolean newMessage = (boolean) SharedPrefsStore.getInstance().get(this, "haveMessage", false);

        long time = (long) SharedPrefsStore.getInstance().get(this, "MessageTime", System.currentTimeMillis());
        //统计message是最新的
        if (newMessage && (System.currentTimeMillis() - time) <= 3 * 1000) {
            start(this, TAB_NEW_MESSAGE);
        }

        SharedPrefsStore.getInstance().put(this, "haveMessage", false);
    }

    private void onStoragePermissionResult(Boolean value) {
        if (value) {
            checkUpdate();
            Logs.info("CallabckRsult", value);
        } else {
            ToastUtils.showToastAsync(context, "没有读写权限，将会不能使用自动更新功能");
        }
    }

    private void onStoragePermissionError(Throwable error) {
        ToastUtils.showNetError(context, error);
    }

    private void onAlertPermissionError(Throwable error) {
        ToastUtils.showNetError(context, error);
    }


    private void registerMessageListener() {

        messageListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> list) {
                refreshMessageIcon();
                if (CollectionUtils.isNotEmpty(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        EMMessage message = list.get(i);
                        Logs.info("ReceiverMessage", "msg{id" + message.getMsgId() + ",time" + message.getMsgTime() + ",from:" + message.getFrom() + ", to:" + message.getTo() + " body:" + message.getBody());
                    }
                }

            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> list) {

            }

            @Override
            public void onMessageRead(List<EMMessage> list) {

            }

            @Override
            public void onMessageDelivered(List<EMMessage> list) {

            }

            @Override
            public void onMessageChanged(EMMessage emMessage, Object o) {
                refreshMessageIcon();
            }

            @Override
            public void onMessageRecalled(List<EMMessage> list) {

            }
        };

        try {
            EMClient.getInstance().chatManager().addMessageListener(messageListener);
        } catch (Exception e) {
            Logs.info("HuanxinService", "注册消息监听报错");
        }
    }


    private void refreshMessageIcon() {

        handler.post(new Runnable() {
            @Override
            public void run() {
                int count = MessageNavigator.getUnreadCount();
                Logs.info("messageCount", String.valueOf(count));
                messageIcon.setImageResource(count > 0 ? R.drawable.have_message_tab_select : R.drawable.no_message_tab_select);
            }
        });
    }

    private void switchTabFromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            int position = bundle.getInt(KEY_SWITCH_POSITION, DEFAULT_TAB);
            tabBar.select(toFragmentIndex(position), true);
        }
    }

    private void initTabs() {

        messageIcon = (ImageView) this.findViewById(R.id.img_message);

        List<List<Integer>> buttons = new ArrayList<List<Integer>>();
        buttons.add(Arrays.asList(R.id.lin_home, R.id.img_home, R.id.tv_home));
        buttons.add(Arrays.asList(R.id.lin_category, R.id.img_category, R.id.tv_category));
        buttons.add(Arrays.asList(R.id.lin_message, R.id.img_message, R.id.tv_message));
        buttons.add(Arrays.asList(R.id.lin_shopCar, R.id.img_shopCar, R.id.tv_shopCar));
        buttons.add(Arrays.asList(R.id.lin_mine, R.id.img_mine, R.id.tv_mine));

        // 底部切换条
        tabBar = new SelectionGroup(getWindow().getDecorView(), buttons);

        tabBar.setInterceptor(new SelectionGroup.Interceptor() {
            @Override
            public boolean intercept(View view, int index) {

                int tabIndex = toTabIndex(index);
                // 未登录时先登录，再切换到目标页
                if (tabIndex == TAB_MINE && StringUtils.isEmpty(UserSessionUtils.getToken())) {
                    checkLogin(new Action1<GetUserInfoResponse>() {
                        @Override
                        public void call(GetUserInfoResponse response) {
                            start(MainTabActivity.this, TAB_MINE);
                        }
                    }, String.valueOf(System.currentTimeMillis()));
                    return true;
                }

                if (tabIndex == TAB_SHOP_CAR && !UserSessionUtils.isLoggedIn()) {
                    checkLogin(new Action1<GetUserInfoResponse>() {
                        @Override
                        public void call(GetUserInfoResponse response) {
                            start(MainTabActivity.this, TAB_SHOP_CAR);
                        }
                    }, String.valueOf(System.currentTimeMillis()));
                    return true;
                }

                if (tabIndex == TAB_NEW_MESSAGE && !UserSessionUtils.isLoggedIn()) {
                    checkLogin(new Action1<GetUserInfoResponse>() {
                        @Override
                        public void call(GetUserInfoResponse response) {
                            Logs.info("callBack", "fdfd");
                            start(MainTabActivity.this, TAB_NEW_MESSAGE);
                        }
                    }, String.valueOf(System.currentTimeMillis()));
                    return true;
                }
                return false;

            }
        });

        tabBar.setOnSelectListener(new ResultCallback<Integer>() {
            @Override
            public void onResult(Integer result) {
                showTab(result);
            }
        });

        tabBar.select(toFragmentIndex(DEFAULT_TAB), true);

        ChatLoginManager.getInstance().setListener(new ChatLoginManager.LoginListener() {
            @Override
            public void onLogout() {
                refreshMessageIcon();
            }
        });
    }


    private void showTab(int index) {
        switch (index) {
            case TAB_HOME:
                if (homeFragment == null) {
                    homeFragment = tabFactory.createFragment(FIRST_TAB);
                }
                currentFragment = FragmentHelper.switchFragment(fragmentManager, currentFragment, (Fragment) homeFragment, getHomeTabTag(), R.id.fr_contanter);
                break;
            case TAB_CATEGORY:
                if (categoryFragment == null) {
                    categoryFragment = new CategoryFragment();
                }
                currentFragment = FragmentHelper.switchFragment(fragmentManager, currentFragment, categoryFragment, CategoryFragment.TAG2, R.id.fr_contanter);
                break;
            case TAB_MESSAGE:
                if (messageFragment == null) {
                    messageFragment = MessageCenterFragment.newInstance(MessageCenterFragment.TAG);
                }
                currentFragment = FragmentHelper.switchFragment(fragmentManager, currentFragment, messageFragment, MessageCenterFragment.TAG, R.id.fr_contanter);
                break;

            case TAB_SHOP_CAR:
                if (shopCartFragment == null) {
                    shopCartFragment = ShopCarFragment.newInstance("ShopCart");
                }
                currentFragment = FragmentHelper.switchFragment(fragmentManager, currentFragment, shopCartFragment, ShopCarFragment.tag, R.id.fr_contanter);
                break;

            case TAB_MINE:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                currentFragment = FragmentHelper.switchFragment(fragmentManager, currentFragment, mineFragment, MineFragment.TAG4, R.id.fr_contanter);
                break;
        }

    }


    private void restoreFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("currentFrTag")) {
            String currentFragmentTag = savedInstanceState.getString("currentFrTag", "error");
            homeFragment = (BackPressable) getSupportFragmentManager().findFragmentByTag(getHomeTabTag());
            categoryFragment = (CategoryFragment) getSupportFragmentManager().findFragmentByTag(CategoryFragment.TAG2);
            messageFragment = (MessageCenterFragment) getSupportFragmentManager().findFragmentByTag(MessageCenterFragment.TAG);
            shopCartFragment = (ShopCarFragment) getSupportFragmentManager().findFragmentByTag("ShopCart");
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(MineFragment.TAG4);
            currentFragment = fragmentManager.findFragmentByTag(currentFragmentTag);

        } else {
            homeFragment = tabFactory.createFragment(FIRST_TAB);
            currentFragment = FragmentHelper.switchFragment(fragmentManager, currentFragment, (Fragment) homeFragment, getHomeTabTag(), R.id.fr_contanter);

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        String currentTab = null;
        if (currentFragment != null) {
            String className = currentFragment.getTag();
            if (className != null) {
                currentTab = className;
            }
        }
        if (currentTab != null) {
            outState.putString("currentFrTag", currentTab);
            Logs.info("save", "保存tag" + currentTab);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        switchTabFromIntent(intent);
        handleIntent(intent);
    }

    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, MainTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SWITCH_POSITION, tab);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (currentFragment instanceof BaseRxFragment) {
            ((BaseRxFragment) currentFragment).getPage();
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainTabActivity.this.sendBroadcast(new Intent("kill_knowlage_process"));
                MainTabActivity.this.sendBroadcast(new Intent("kill_webView_process"));
            }
        }, 500);

        refreshMessageIcon();
    }


    /**
     * App更新检查
     */
    public void checkUpdate() {
        UpdateBuilder.create()
                .checkWorker(new OkhttpCheckWorker())//设置网络请求引擎
                .strategy(new UpdateStrategy() {
                    @Override
                    public boolean isAutoInstall() {
                        return true;
                    }

                    @Override
                    public boolean isShowUpdateDialog(Update updateInfo) {
                        return true;
                    }

                    @Override
                    public boolean isShowDownloadDialog() {
                        return true;
                    }
                })
                .downloadWorker(new OkhttpDownloadWorker())
                .downloadDialogCreator(new NotificationDownloadCreator())
                .fileCreator(new CustomApkFileCreator())
                .updateDialogCreator(new DialogCreator() {
                    @Override
                    public Dialog create(final Update updateInfo, Activity activity) {
                        final DialogCreator self = this;
                        return DialogHelper.showUpdateDialog(activity, updateInfo.getUpdateContent(), new ConfirmCallback() {
                            @Override
                            public void onAccept() {
                                self.sendDownloadRequest();
                            }

                            @Override
                            public void onReject() {
                                self.sendUserIgnore(updateInfo);
                            }
                        });
                    }
                }).check();
    }


    public Fragment getCurrentFragment() {
        return currentFragment;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.clearInputMethodViews(this);
        handler.removeCallbacksAndMessages(null);
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        this.sendBroadcast(new Intent("kill_product_process"));
        this.sendBroadcast(new Intent("kill_knowlage_process"));
        this.sendBroadcast(new Intent("kill_webView_process"));
        SharedPrefsStore.getInstance().put(MyApplication.getAppInstance(), "MainTabCreate", false);
        ShopCar.getInstance().unregister(this);
    }

    @Override
    protected boolean handleBack() {

        if (homeFragment == null) {
            return true;
        } else {
            return homeFragment.onBackPressed();
        }
    }

    public static String getHomeTabTag() {

        String tag = HomeWebFragment.TAG;
        switch (FIRST_TAB) {
            case 0:
                tag = HomeFragment.TAG;
                break;

            case 1:
                tag = HomeWebFragment.TAG;
                break;

        }

        return tag;
    }

    public static int toTabIndex(int currentTab) {
        int tabIndex = TAB_HOME;
        switch (currentTab) {
            case 0:
                tabIndex = TAB_HOME;
                break;
            case 1:
                tabIndex = TAB_CATEGORY;
                break;
            case 2:
                tabIndex = TAB_NEW_MESSAGE;
                break;
            case 3:
                tabIndex = TAB_SHOP_CAR;
                break;
            case 4:
                tabIndex = TAB_MINE;
                break;
        }
        return tabIndex;
    }

    public static int toFragmentIndex(int currentTab) {
        int tabIndex = TAB_HOME;
        switch (currentTab) {
            case 0:
                tabIndex = TAB_HOME;
                break;
            case 1:
                tabIndex = TAB_CATEGORY;
                break;
            case 5:
                tabIndex = TAB_MESSAGE;
                break;
            case 3:
                tabIndex = TAB_SHOP_CAR;
                break;
            case 4:
                tabIndex = TAB_MINE;
                break;
        }
        return tabIndex;
    }

    public static boolean shouldShowUpdate() {
        return true;
    }

    private interface TabFactory {
        BackPressable createFragment(int index);
    }
}
