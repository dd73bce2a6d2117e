/*
 * Validates a new password entered twice into two observable fields and, if it passes, sends it to
 * the server through UserInfoApi.setUserInfo. Every outcome reaches the PageView as a toast.
 * submit() runs isInputValid() first. It then composes the request with the network scheduler and
 * the presenter lifecycle transformer, and success flows into onPasswordChanged().
 */
package com.albevik.mine.accountinfo;

import android.databinding.ObservableField;

import com.albevik.BasePresenter;
import com.albevik.mine.accountinfo.repository.UserInfoApi;
import com.albevik.network.SetUserInfoRequest;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.ui.PageView;
import com.albevik.utils.InputValidator;
import com.albevik.utils.StringUtils;

import rx.functions.Action1;

public class PasswordChangeViewModel extends BasePresenter{

    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> repeatPassword = new ObservableField<>();
    public UserInfoApi userInfoRepository;

    public PasswordChangeViewModel(PageView pageView, UserInfoApi userInfoRepository) {
        super(pageView);
        this.userInfoRepository = userInfoRepository;
    }

    public void submit() {
        if (isInputValid()) {
            SetUserInfoRequest request = new SetUserInfoRequest();
            // Validation has already required both fields to be equal, so sending the repeated
            // value sends the same string as the first field.
            request.password = repeatPassword.get();

            userInfoRepository.setUserInfo(request).compose(MRxHelper.getNetScheduler())
                    .compose(this.<Object>lifecycleTransformer())
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object o) {
                            onPasswordChanged(o);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // The throwable is mapped through ExceptionEngine to a message, and
                            // only that message is shown.
                            view.showToast(ExceptionEngine.handleException(throwable).message);
                        }
                    });
        }
    }

    private void onPasswordChanged(Object o) {
        view.resetState();
        view.showToast("修改成功");
    }

    /**
     * Checks stop at the first failure, and each failure has its own toast. Emptiness is checked
     * first, so trim() and equals() below only see non-empty values. The format check uses the
     * trimmed first field, but equality compares the untrimmed fields, so "abc123 " and "abc123"
     * fail here.
     */
    private boolean isInputValid() {
        if (StringUtils.isEmpty(password.get()) || StringUtils.isEmpty(repeatPassword.get())) {
            view.showToast("密码不能为空");
            return false;
        }
        if (!InputValidator.isValidPassword(password.get().trim())) {
            view.showToast("请输入正确的密码格式");
            return false;
        }
        if (!password.get().equals(repeatPassword.get())) {
            view.showToast("两次输入不一致");
            return false;
        }
        return true;
    }
}
