/*
 * Registration screen that collects a phone number, password and verify code, requires the
 * agreement box to be ticked, and then signs the user in. A VerifyCodeViewModel bound to the
 * layout supplies the code and its validation. A successful RegisterRequest stores the user id and
 * token, and fetchUserInfoAfterRegister loads the profile. The screen then opens MainTabActivity
 * or reports the login to the caller named by the sendCallBackKey extra. If loading the profile
 * fails, the session is cleared and the login screen is opened with the same callback key.
 */
package com.albevik.storeshow;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.common.share.LinkClickSpan;
import com.albevik.databinding.RegisterBinding;
import com.albevik.helper.LoginChecker;
import com.albevik.huanxinim.helper.ChatLoginManager;
import com.albevik.jsbridge.receiver.LoginReceiver;
import com.albevik.mine.accountinfo.VerifyCodeViewModel;
import com.albevik.network.GetUserInfoRequest;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.LoginRequest;
import com.albevik.network.LoginResponse;
import com.albevik.network.RegisterRequest;
import com.albevik.network.RegisterResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.rxbus.scheduler.MainThreadSchedulerProvider;
import com.albevik.ui.Cancelable;
import com.albevik.ui.WebViewShow;
import com.albevik.utils.InputValidator;
import com.albevik.utils.RequestJsonUtils;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.SpanUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 用户注册
 */
public class UserRegisterActivity extends BaseActivity {

    private RegisterBinding binding;

    /**
     * Callback key passed in by UserLoginActivity. When it is empty or null, the main tab is
     * opened after sign-in.
     */
    private String sendCallBack;

    public static void start(String sendCallBack, Activity activity) {
        Intent intent = new Intent(activity, UserRegisterActivity.class);
        // The literal "sendCallBackKey" matches UserLoginActivity.SEND_CALLBACK_KEY, so both
        // screens read the same extra.
        intent.putExtra("sendCallBackKey", sendCallBack);
        activity.startActivity(intent);
    }

    @Override
    protected boolean isFeatureEnabled() {
        return super.isFeatureEnabled();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_register);
        sendCallBack = getIntent().getStringExtra("sendCallBackKey");
        // The view model must exist before setAccountInfo binds it, and codeProvider links it to
        // the picture verify view.
        viewModel = new VerifyCodeViewModel(this);
        viewModel.codeProvider = binding.verifyPicView;

        binding.setAccountInfo(viewModel);

        setTitleText("注册");
        binding.protocolText.setText(buildAgreementText());
        binding.selectImage.setSelected(true); // tip:默认勾选"阅读用户协议"
        // Without LinkMovementMethod, the click spans in the agreement text would not react to
        // taps.
        binding.protocolText.setMovementMethod(LinkMovementMethod.getInstance());

        // Tapping anywhere in the protocol row flips the selected state, and onSubmitClick reads
        // that state as agreement.
        binding.protocolLayout.setOnClickListener(this::toggleAgreement);
        bindSubmitClick();
    }

    private void toggleAgreement(View view) {
        binding.selectImage.setSelected(!binding.selectImage.isSelected());
    }


    private void bindSubmitClick() {
        binding.registerText.setOnClickListener(this::onSubmitClick);
    }

    private VerifyCodeViewModel viewModel;

    /**
     * Checks stop at the first failure, in this order: empty phone, empty password, the view
     * model's validateInput, password format, agreement. A failed validateInput returns without a
     * toast from this method.
     */
    private void onSubmitClick(View view) {
        String phoneNumber = binding.phoneEdit.getText().toString().trim();
        String password = binding.passwordEdit.getText().toString().trim();
        if (phoneNumber.isEmpty()) {
            showToast("请输入手机号");
            return;
        }

        if (password.isEmpty()) {
            showToast("请输入密码");
            return;
        }

        if (!viewModel.validateInput()) {
            return;
        }

        if (!InputValidator.isValidPassword(binding.passwordEdit.getText().toString().trim())) {
            showToast("请输入正确的密码格式");
            return;
        }

        if (!binding.selectImage.isSelected()) {
            showToast("必须先同意协议");
            return;
        }
        register(phoneNumber, password);
    }

    /**
     * The leading sentence is black. The two link segments are sky blue, and each opens its page
     * in WebViewShow: the user agreement from ServerApi.User_process_URL and the privacy policy
     * from a bundled asset file.
     */
    private CharSequence buildAgreementText() {
        return SpanUtils.create("我已阅读并且同意以下协议:").setForegroundColor(ResUtils.getColorById(R.color.font_black))
                .append("用户协议")
                .setClickSpan(new LinkClickSpan("用户协议") {
                    @Override
                    public void onClick(View view) {
                        WebViewShow.start(activity,ServerApi.User_process_URL,"用户协议");

                    }
                }).setForegroundColor(ResUtils.getColorById(R.color.font_blue_sky))
                .append("、隐私政策")
                .setClickSpan(new LinkClickSpan("、隐私政策") {
                    @Override
                    public void onClick(View view) {
                        WebViewShow.start(activity, "file:///android_asset/吾花肉商城隐私政策.html", "示例店铺隐私政策");
                    }
                }).setForegroundColor(ResUtils.getColorById(R.color.font_blue_sky))
                .build();
    }

    private boolean loggedIn = false;

    /**
     * The verify code is read from the view model at submit time. A response goes to
     * onRegisterSuccess; an error only shows a toast and leaves the form as it is.
     */
    private void register(String phoneNum, String pas) {
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.phone = phoneNum;
        registerRequest.code = viewModel.getCode();
        registerRequest.password = pas;

        ServerApi.getInstance().request(registerRequest, RegisterResponse.class).compose(MRxHelper.<RegisterResponse>getNetScheduler())
                .compose(loadingTransformer())
                .subscribe(registerResponse -> {
                    onRegisterSuccess(registerResponse);
                }, throwable -> {
                    onRegisterError(throwable);
                });
    }

    private void onRegisterSuccess(RegisterResponse response) {
        // The session is filled before the profile request starts, and if that request fails,
        // onLoginFailed clears it again. The toast is shown as soon as the request starts, not
        // after it finishes.
        UserSessionUtils.saveUserId(response.userId);
        UserSessionUtils.saveToken(response.token);
        fetchUserInfoAfterRegister();
        ToastUtils.showToast(this,"注册成功");
    }

    private void onRegisterError(Throwable throwable) {
        ToastUtils.showNetError(this, throwable);
    }

    /**
     * 登陆注册的账号
     */
    private void loginAfterRegister(String loginName, String password) {
        // Posts the login directly with OkGo to ServerApi.BASEURL, with head and body JSON from
        // RequestJsonUtils and the call tagged with this activity. A result of 0 counts as
        // success: token and user id are stored, the chat login runs and the profile is fetched.
        // Any other result clears the session and opens the login screen but leaves this activity
        // open. A transport error goes through onLoginFailed, which also finishes this activity.
        showProgress("注册成功，正在登录..", true);

        LoginRequest request = new LoginRequest();
        request.login_name = loginName;
        request.password = password;

        OkGo.<String>post(ServerApi.BASEURL).tag(this)
                .params("head", RequestJsonUtils.toHeadJson(request, ""), false)
                .params("body", RequestJsonUtils.toJson(request), false)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        hideProgress();
                        LoginResponse loginResponse = RequestJsonUtils.fromJson(s, LoginResponse.class);

                        if (loginResponse.result == 0){

                            UserSessionUtils.saveToken(loginResponse.token);
                            UserSessionUtils.saveUserId(loginResponse.userId);
                            ChatLoginManager.getInstance().login(loginResponse.userId, activity);

                            fetchUserInfoAfterRegister();
                        }else {
                            hideProgress();
                            UserSessionUtils.clearSession();
                            ToastUtils.showToast(UserRegisterActivity.this,"登录失败，请手动登录");
                            UserLoginActivity.startWithCallBack(UserRegisterActivity.this, sendCallBack);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        hideProgress();
                        onLoginFailed();
                    }
                });
    }



    /**
     * Finishes before opening login so this screen leaves the back stack. The callback key is
     * passed on so the caller can still receive the result.
     */
    private void onLoginFailed() {
        ToastUtils.showToast(this,"登录失败，请手动登录");
        UserSessionUtils.clearSession();
        finish();
        UserLoginActivity.startWithCallBack(this, sendCallBack);
    }

    /**
     * Observed on the main thread because the handlers start activities and call finish. If the
     * loading step is cancelled through the Cancelable, the session is cleared.
     */
    private void fetchUserInfoAfterRegister() {
        GetUserInfoRequest request = new GetUserInfoRequest();
        ServerApi.getInstance().request(request, GetUserInfoResponse.class)
                .observeOn(new MainThreadSchedulerProvider().getScheduler())
                .compose(loadingTransformer("注册成功，登录中...", new Cancelable() {
                    @Override
                    public void cancel() {
                        UserSessionUtils.clearSession();
                    }
                }))
                .subscribe(getUserInfoResponse -> {
                    onUserInfoLoaded(getUserInfoResponse);
                }, throwable -> {
                    onUserInfoError(throwable);
                });
    }


    /**
     * Unlike the login screen, this does no chat login or shop refresh; it caches the profile and
     * exits based on sendCallBack. Example: with a null key, MainTabActivity opens with
     * "keyswitchpostion" 4. With "k", the result is posted through LoginChecker and LoginReceiver
     * and the activity finishes.
     */
    private void onUserInfoLoaded(GetUserInfoResponse response) {
        loggedIn = true;
        UserSessionUtils.saveUserInfo(response);

        if (StringUtils.isEmpty(sendCallBack)) {
            Intent intent = new Intent(UserRegisterActivity.this, MainTabActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("keyswitchpostion", 4);
            intent.putExtras(bundle);

            startActivity(intent);
            finish();
        } else {
            LoginChecker.postLoginResult(getRxManager(), sendCallBack, response);
            LoginReceiver.sendLoginResult(this, sendCallBack, response);
            finish();
        }

    }

    private void onUserInfoError(Throwable throwable) {
        // The throwable is not shown; onLoginFailed shows a fixed toast instead.
        onLoginFailed();
    }


}
