/*
 * Runs a phone-binding screen that doubles as an automatic login. VerifyCodeViewModel and
 * BindPhoneViewModel are bound to the layout, and the callback handed to BindPhoneViewModel
 * fetches the user info under a cancelable dialog. On success it saves the session and logs in to
 * chat. It then either opens the main tab or reports the result under callBackKey. On failure with
 * a key, it clears the session and sends the user to the login screen. onDestroy clears the
 * session when the screen came from UserLoginActivity and binding never completed.
 */
package com.albevik.mine.accountinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.MainTabActivity;
import com.albevik.base.BaseRxFragment;
import com.albevik.databinding.BindPhoneFragmentBinding;
import com.albevik.helper.LoginChecker;
import com.albevik.huanxinim.helper.ChatLoginManager;
import com.albevik.jsbridge.receiver.LoginReceiver;
import com.albevik.network.GetUserInfoRequest;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.ServerApi;
import com.albevik.rxbus.scheduler.MainThreadSchedulerProvider;
import com.albevik.storeshow.UserLoginActivity;
import com.albevik.ui.Cancelable;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.ToastUtils;

import rx.functions.Action1;

public class AutoLoginFragment extends BaseRxFragment {
    private BindPhoneViewModel loginPresenter;
    private VerifyCodeViewModel loginModel;
    private BindPhoneFragmentBinding binding;
    private String from;
    private String callBackKey;

    /**
     * The callback key is stored as "sendCallBackKey", the key that onCreateView reads back.
     */
    public static AutoLoginFragment newInstance(String from, String callBackKey) {
        AutoLoginFragment fragment = new AutoLoginFragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("sendCallBackKey", callBackKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = BindPhoneFragmentBinding.inflate(inflater, container, false);

        from = getArguments().getString("from");
        callBackKey = getArguments().getString("sendCallBackKey");
        rootView2 = binding.getRoot();
        loginModel = new VerifyCodeViewModel(this);
        // The picture-code view supplies the code that the verification model uses.
        loginModel.codeProvider = binding.picCodeView;
        loginPresenter = new BindPhoneViewModel(this, loginModel, from,new Action1() {
            @Override
            public void call(Object o) {
                GetUserInfoRequest userInfoRequest = new GetUserInfoRequest();
                // Results are observed on the main thread because both handlers start activities
                // and touch session and UI state.
                ServerApi.getInstance().request(userInfoRequest, GetUserInfoResponse.class)
                        .observeOn(new MainThreadSchedulerProvider().getScheduler())
                        .compose(AutoLoginFragment.this.bindCancelableDialog(new Cancelable() {
                            @Override
                            public void cancel() {
                                // Cancelling the progress dialog abandons the login by clearing
                                // the stored session.
                                UserSessionUtils.clearSession();
                            }
                        }))
                        .subscribe(response -> {
                            UserSessionUtils.saveUserInfo(response);
                            ChatLoginManager.getInstance().login(UserSessionUtils.getUserId(), activity);
                            // Without a callback key the user lands on the main tab at index 0.
                            // With a key the result is posted both on the bus and through
                            // LoginReceiver, so either kind of listener gets it.
                            if (StringUtils.isEmpty(callBackKey)) {
                                MainTabActivity.start(activity, 0);
                            } else {
                                LoginChecker.postLoginResult(notifyPagingSuccess(), callBackKey, response);
                                LoginReceiver.sendLoginResult(activity, callBackKey, response);
                            }
                        }, e -> {
                            // A failure without a key still opens the main tab. With a key, the
                            // toast is shown, the session and screen state are cleared, and the
                            // login screen is opened with the same key so the waiting caller can
                            // still be answered.
                            if (StringUtils.isEmpty(callBackKey)) {
                                MainTabActivity.start(activity, 0);
                            } else {
                                ToastUtils.showToastAsync(getActivity(), "自动登录失败，请手动登录");
                                UserSessionUtils.clearSession();
                                resetState();
                                UserLoginActivity.startWithCallBack(activity, callBackKey);
                            }
                        });
            }
        });
        binding.setPhoneModel(loginPresenter);
        binding.setCodeModel(loginModel);
        return rootView2;
    }

    /**
     * Entry point for the host to trigger the same action as the bind button.
     */
    public void login() {
        loginPresenter.onBindClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a screen opened from the login activity clears the session, and only if the bound
        // flag on the presenter was never set.
        if (UserLoginActivity.class.getName().equals(from)) {
            // 如果是登录界面返回的话,清空用户信息
            if (!loginPresenter.bound) {
                UserSessionUtils.clearSession();
            }
        }
    }
}
