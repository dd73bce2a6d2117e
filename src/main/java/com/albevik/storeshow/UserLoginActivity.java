/*
 * Login screen that offers account/password login and QQ or WeChat login through the Umeng share
 * SDK. Each path stores the token and user id in UserSessionUtils and then ends in fetchUserInfo,
 * except that third-party users without a bound phone are sent to BindPhoneActivity. When the user
 * info arrives, the activity logs into the chat service, caches the info and refreshes shop data.
 * It then finishes, reports the result to the caller named by sendCallBack, or opens
 * MainTabActivity. The static start methods pick the exit through intent extras that onCreate
 * reads.
 */
package com.albevik.storeshow;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.albevik.MainTabActivity;
import com.albevik.MyApplication;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.UserLoginBinding;
import com.albevik.huanxinim.helper.ChatLoginManager;
import com.albevik.helper.LoginChecker;
import com.albevik.jsbridge.receiver.LoginReceiver;
import com.albevik.mine.accountinfo.BindPhoneActivity;
import com.albevik.mine.accountinfo.PasswordMotifyActivity;
import com.albevik.mine.myshop.postage.ShopApi;
import com.albevik.network.GetUserInfoRequest;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.LoginRequest;
import com.albevik.network.LoginResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.QQLoginRequest;
import com.albevik.network.request.WeixinLoginRequest;
import com.albevik.network.response.ThridLoginResponse;
import com.albevik.rxbus.scheduler.MainThreadSchedulerProvider;
import com.albevik.ui.Cancelable;
import com.albevik.ui.widget.NormalDialog;
import com.albevik.utils.InputValidator;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Map;

public class UserLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra that holds the caller's callback key. When it is set, a successful login is
     * reported to that key instead of opening the main tab.
     */
    public static final String SEND_CALLBACK_KEY = "sendCallBackKey";
    private UserLoginBinding binding;
    private String sendCallBack;
    /**
     * Read from the "loginSuccessFinish" extra. When true it takes priority over sendCallBack, and
     * the activity just closes after login.
     */
    private boolean loginSuccessFinish;

    /**
     * Shared by both third-party listeners: onStart assigns it, and the complete, error and cancel
     * callbacks dismiss it.
     */
    private NormalDialog loadingDialog;
    private int unusedValue;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserLoginActivity.class));
    }

    public static void startFinishOnLogin(Context context) {
        Intent intent = new Intent(context, UserLoginActivity.class);
        intent.putExtra("loginSuccessFinish", true);
        context.startActivity(intent);
    }

    /**
     * The key is also passed on to registration and phone binding, so the result reaches the
     * caller whichever screen completes the login.
     */
    public static void startWithCallBack(Context context, String sendCallBackKey) {
        Intent intent = new Intent(context, UserLoginActivity.class);
        intent.putExtra(SEND_CALLBACK_KEY, sendCallBackKey);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_login);
        loginSuccessFinish = getIntent().getBooleanExtra("loginSuccessFinish", false);
        sendCallBack = getIntent().getStringExtra(SEND_CALLBACK_KEY);
        loadCachedHeadImg();
        bindClicks();
        setupInputWatcher();
        bindPasswordReset();
        bindQqLogin();
        bindWeixinLogin();

        binding.testImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the verify image into the same view and passes the current time in
                // milliseconds, so every click supplies a different value.
                GlideImageLoader.loadVerifyImage(activity, binding.testImage, String.valueOf(System.currentTimeMillis()));
            }
        });
    }

    private void bindWeixinLogin() {
        binding.weixinImage.setOnClickListener(this::loginWithWeixin);
    }

    /**
     * Asks the share SDK for the user's WeChat profile. On success the returned map goes to
     * onWeixinInfo; on error or cancel a toast is shown and the progress dialog is closed.
     */
    private void loginWithWeixin(View view) {
        UMShareAPI.get(MyApplication.getAppInstance()).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                loadingDialog = DialogHelper.showProgressDialog(activity, "调起登录中...", false);
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // only the keys are logged, the values hold access tokens
                Logs.info("LoginInfo", map.keySet().toString());
                DialogHelper.dismissDialog(activity, loadingDialog);
                // The progress dialog is closed before the profile is handed on to the server
                // login.
                onWeixinInfo(map);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_LONG).show();
                DialogHelper.dismissDialog(activity, loadingDialog);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(activity, "取消", Toast.LENGTH_LONG).show();
                DialogHelper.dismissDialog(activity, loadingDialog);
            }
        });
    }

    private void onWeixinInfo(Map<String, String> map) {
        // Sends name, icon url, openid and uid from the SDK map. A key that is missing from the
        // map is sent as null.
        WeixinLoginRequest request = new WeixinLoginRequest(map.get("name"), map.get("iconurl"), map.get("openid"), map.get("uid"));
        ServerApi.getInstance().request(request, ThridLoginResponse.class)
                .compose(MRxHelper.<ThridLoginResponse>getNetScheduler())
                .compose(loadingTransformer())
                .subscribe(response -> {
                    handleWeixinLogin(response);
                }, (Throwable throwable) -> {
                    showWeixinError(throwable);
                });
    }

    private void handleWeixinLogin(ThridLoginResponse response) {
        onThirdLoginSuccess(response);
    }


    private void showWeixinError(Throwable throwable) {
        ToastUtils.showNetError(activity, throwable);
    }

    private void bindQqLogin() {
        binding.qqImage.setOnClickListener(this::loginWithQq);
    }

    /**
     * Same flow as loginWithWeixin but for QQ, with the result going to onQqInfo.
     */
    private void loginWithQq(View view) {
        UMShareAPI.get(MyApplication.getAppInstance()).getPlatformInfo(activity, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                loadingDialog = DialogHelper.showProgressDialog(activity, "调起登陆中...", false);
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // only the keys are logged, the values hold access tokens
                Logs.info("LoginInfo", map.keySet().toString());
                DialogHelper.dismissDialog(activity, loadingDialog);
                onQqInfo(map);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_LONG).show();
                DialogHelper.dismissDialog(activity, loadingDialog);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(activity, "取消", Toast.LENGTH_LONG).show();
                DialogHelper.dismissDialog(activity, loadingDialog);
            }
        });
    }


    private void onQqInfo(Map<String, String> map) {
        // Unlike the WeChat request, no openid is sent, only name, icon url and uid.
        QQLoginRequest request = new QQLoginRequest(map.get("name"), map.get("iconurl"), map.get("uid"));
        ServerApi.getInstance().request(request, ThridLoginResponse.class)
                .compose(MRxHelper.<ThridLoginResponse>getNetScheduler())
                .compose(loadingTransformer())
                .subscribe(response -> {
                    handleQqLogin(response);
                }, (Throwable throwable) -> {
                    showQqError(throwable);
                });
    }

    private void handleQqLogin(ThridLoginResponse response) {
        onThirdLoginSuccess(response);
    }

    private void showQqError(Throwable throwable) {
        ToastUtils.showNetError(activity, throwable);
    }

    /**
     * Token and user id are saved before branching, so BindPhoneActivity starts with the session
     * already filled. This class name and sendCallBack are passed along, and this activity
     * finishes so it leaves the back stack.
     */
    private void onThirdLoginSuccess(ThridLoginResponse response) {
        UserSessionUtils.saveToken(response.token);
        UserSessionUtils.saveUserId(response.userId);
        if (!response.isBindPhone()) {
            BindPhoneActivity.start(activity, getClass().getName(), sendCallBack);
            finish();

        } else {
            // Phone already bound: the flow continues as it does after a password login.
            fetchUserInfo();

        }
    }

    private void bindPasswordReset() {
        binding.forgetPwdText.setOnClickListener(this::openPasswordModify);
    }

    private void openPasswordModify(View view) {
        startActivity(new Intent(UserLoginActivity.this, PasswordMotifyActivity.class));
    }

    /**
     * Shows the head image of the last cached user. Nothing is loaded when no info or no head
     * image was cached.
     */
    private void loadCachedHeadImg() {
        GetUserInfoResponse cachedInfo = UserSessionUtils.getUserInfo();
        if (cachedInfo != null && cachedInfo.headImg != null) {
            GlideImageLoader.loadUrlImage(this, cachedInfo.headImg, binding.photoImage);
        }
    }


    private boolean unusedFlag = false;
    private boolean unusedFlagTwo = false;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The login button is routed to this activity's onClick, which is why the class implements
     * View.OnClickListener.
     */
    private void bindClicks() {
        binding.finishImage.setOnClickListener(this::onBackClick);
        binding.registerText.setOnClickListener(this::onRegisterClick);
        binding.loginText.setOnClickListener(this);
    }

    private void onRegisterClick(View view) {
        // The activity closes before registration opens. The callback extra is read again from the
        // intent, so the register screen reports to the same caller.
        finish();
        UserRegisterActivity.start(getIntent().getStringExtra(SEND_CALLBACK_KEY), this);
    }


    /**
     * The login button starts disabled with login_normal_bg and switches to login_bg only when
     * both the user-name and password fields contain text. The two fields hold the watcher as
     * their text listener, so no reference is kept here.
     */
    private void setupInputWatcher() {
        EditText nameEdit = binding.userNameEdit.getEditUserName();
        EditText pwdEdit = binding.userPwdEdit.getEdittextPassword();
        ArrayList<TextView> watchedEditTexts = new ArrayList<>();
        watchedEditTexts.add(nameEdit);
        watchedEditTexts.add(pwdEdit);
        new ButtonEnableWatcher(watchedEditTexts, binding.loginText, R.drawable.login_bg);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the login button's id is handled; any other view routed here is ignored.
        if (id == R.id.tv_login) {
            // 用户登陆
            String loginName = binding.userNameEdit.getText().toString().trim();
            String password = binding.userPwdEdit.getText().toString().trim();

            // Checks run in order: empty account, empty password, then password format. The first
            // failure shows a toast and stops. Both values are trimmed, so input made only of
            // spaces counts as empty.
            if (StringUtils.isEmpty(loginName)) {
                showToast("请输入账号");
                return;
            }

            if (StringUtils.isEmpty(password)) {
                showToast("请输入密码");
                return;
            }

            if (!InputValidator.isValidPassword(binding.userPwdEdit.getText().toString().trim())) {
                showToast("请输入正确的密码格式");
                return;
            }
            loginWithPassword(loginName,password);

        }

    }

    /**
     * If the Cancelable given to loadingTransformer is invoked, the session is cleared. A response
     * goes to onLoginSuccess and any error goes to onLoginError.
     */
    private void loginWithPassword(String loginName, String password) {
        LoginRequest request = new LoginRequest();
        request.login_name = loginName;
        request.password = password;

        ServerApi.getInstance().request(request, LoginResponse.class)
                .compose(loadingTransformer(new Cancelable() {
                    public void cancel() {
                        UserSessionUtils.clearSession();
                    }
                })).subscribe(response -> {
                    onLoginSuccess(response);
                }, throwable -> {
                    onLoginError(throwable);
                });


    }

    private void onLoginSuccess(LoginResponse response) {

        // saveLogin stores the whole response, and the user info is then fetched before the screen
        // is left.
        UserSessionUtils.saveLogin(response);
        fetchUserInfo();
    }




    /**
     * The session is cleared so that no partly stored login data stays behind after a failure.
     */
    private void onLoginError(Throwable throwable) {
        ToastUtils.showNetError(this, throwable);
        UserSessionUtils.clearSession();
    }


    /**
     * Used by both password and third-party login. Results are observed on the main thread because
     * the handlers show toasts, start activities and call finish. No loading or cancel step is
     * attached to this request.
     */
    private void fetchUserInfo() {
        GetUserInfoRequest request = new GetUserInfoRequest();

        ServerApi.getInstance().request(request, GetUserInfoResponse.class)
                .observeOn(new MainThreadSchedulerProvider().getScheduler())
                .subscribe(response -> {
                    onUserInfoLoaded(response);
                }, throwable -> {
                    onUserInfoError(throwable);
                });
    }

    /**
     * Exits are checked in order: loginSuccessFinish, then a non-empty sendCallBack, else the main
     * tab. Example: opened with startWithCallBack(ctx, "k"), loginSuccessFinish is false and
     * sendCallBack is "k". The result is posted through LoginChecker with this activity's Rx
     * manager and through LoginReceiver, and the activity finishes.
     */
    private void onUserInfoLoaded(GetUserInfoResponse response) {
        // 登陆环信
        ChatLoginManager.getInstance().login(UserSessionUtils.getUserId(), activity);
        UserSessionUtils.saveUserInfo(response);
        //刷新店铺信息
        ShopApi shopApi = new ShopApi();
        shopApi.refreshShopInfo();
        if (loginSuccessFinish) {
            finish();
        } else if (!StringUtils.isEmpty(sendCallBack)) {
            LoginChecker.postLoginResult(getRxManager(), sendCallBack, response);
            LoginReceiver.sendLoginResult(this, sendCallBack, response);
            finish();
        } else {
            goToMainTab();
        }
    }

    /**
     * Same cleanup as onLoginError, so a stored token and user id do not outlive a failed profile
     * load.
     */
    private void onUserInfoError(Throwable throwable) {
        ToastUtils.showNetError(this, throwable);
        UserSessionUtils.clearSession();
    }

    private void goToMainTab() {
        // 跳到主页
        Intent intent = new Intent(UserLoginActivity.this, MainTabActivity.class);
        Bundle bundle = new Bundle();
        // Passes "keyswitchpostion" with value 4 to MainTabActivity, the same extra the register
        // screen sends.
        bundle.putInt("keyswitchpostion", 4);
        intent.putExtras(bundle);

        startActivity(intent);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng SDK needs the activity result to finish a QQ or WeChat authorization and fire
        // the UMAuthListener callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
