/*
 * First step of resetting a password by phone. onVerifyClick validates the shared
 * VerifyCodeViewModel input and sends its phone and code as a MotifyPasswordPhoneRequest. A
 * successful LoginResponse opens ResetPwdActivity and stores the returned token and user id.
 * Failures show a toast.
 */
package com.albevik.mine.accountinfo;

import android.content.Intent;

import com.albevik.MyApplication;
import com.albevik.BasePresenter;
import com.albevik.network.LoginResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.MotifyPasswordPhoneRequest;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.utils.UserSessionUtils;

import rx.functions.Action1;

public class ResetPasswordViewModel extends BasePresenter {

    public VerifyCodeViewModel codeModel;
    public int retryCount;
    private String source;

    public ResetPasswordViewModel(final PageView view, final VerifyCodeViewModel codeModel, final String source) {
        super(view);
        this.codeModel = codeModel;
        this.source = source;
    }

    public void onVerifyClick() {
        if (codeModel.validateInput()) {
            verifyPhone();
        }
    }

    /**
     * Reads phone and code from codeModel at call time. validateInput has already rejected empty
     * values.
     */
    private void verifyPhone() {
        MotifyPasswordPhoneRequest request = new MotifyPasswordPhoneRequest();
        request.phone = codeModel.phone.get();
        request.code = codeModel.code.get();
        ServerApi.getInstance().request(request, LoginResponse.class)
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, view.getLifeCycleSubject()))
                .compose(MRxHelper.showDialog(view.getDialogController(), getLoadConfig().getLocalDataSource()))
                .subscribe(
                        new Action1<LoginResponse>() {
                            @Override
                            public void call(LoginResponse resp) {
                                onVerifySuccess(resp);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onVerifyError(throwable);
                            }
                        }
                );

    }

    /**
     * Unlike the login branch in BindPhoneViewModel, token and userId are saved without an
     * emptiness check, so whatever the response carries is stored.
     */
    private void onVerifySuccess(LoginResponse resp) {
        view.showToast("验证成功");
        Intent intent = new Intent(MyApplication.getAppInstance(), ResetPwdActivity.class);
        view.handleIntent(intent);
        UserSessionUtils.saveToken(resp.token);
        UserSessionUtils.saveUserId(resp.userId);
        view.resetState();
    }

    private void onVerifyError(Throwable throwable) {
        view.showToast(ExceptionEngine.handleException(throwable).message);
    }
}
