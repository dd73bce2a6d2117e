/*
 * Changes the login password. The title-bar action reads the old and new passwords, checks them,
 * and sends them in a SetUserInfoRequest through ServerApi, bound to the activity lifecycle. On
 * success the local session is cleared and MainTabActivity is started before this screen finishes.
 * Failures show a network-error toast.
 */
package com.albevik.mine.accountinfo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.databinding.ModifyLoginPwdBinding;
import com.albevik.base.BaseActivity;
import com.albevik.network.ServerApi;
import com.albevik.network.SetUserInfoRequest;
import com.albevik.network.SetUserInfoResponse;
import com.albevik.utils.InputValidator;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.ToastUtils;

public class ModifyLogingPwdActivity extends BaseActivity {

    private SetUserInfoRequest request;
    private ModifyLoginPwdBinding loginPwdBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginPwdBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_loging_pwd);
        setTitleText("修改登录密码");
        setRightText("提交");

        // The forgot-password link opens PasswordMotifyActivity instead of submitting.
        loginPwdBinding.forgetPasswordText.setOnClickListener(v -> startActivity(new Intent(ModifyLogingPwdActivity.this, PasswordMotifyActivity.class)));

        request = new SetUserInfoRequest();
    }

    @Override
    public void onActionClick() {
        super.onActionClick();
        // The fields are filled here, before checkInput, because checkInput and submitLoginPwd
        // read the fields rather than the views.
        oldPassword = loginPwdBinding.oldPasswordEdit.getText().toString().trim();
        newPassword = loginPwdBinding.newPasswordEdit.getText().toString().trim();
        if (checkInput()) {
            submitLoginPwd();
        }
    }

    private boolean checkInput() {

        if (StringUtils.isEmpty(oldPassword)) {
            showToast("请输入原密码");
            return false;
        }

        if (StringUtils.isEmpty(newPassword)) {
            showToast("请输入新密码");
            return false;
        }
        // The empty branch means only a failed format check rejects input; the old and new values
        // are not compared.
        if (InputValidator.isValidPassword(oldPassword) && InputValidator.isValidPassword(newPassword)) {

        } else {
            showToast("请输入正确的密码格式");
            return false;
        }
        return true;
    }

    private String oldPassword;
    private String newPassword;

    private void submitLoginPwd() {
        request.oldPassword = oldPassword;
        request.password = newPassword;
        ServerApi.getInstance().request(request, SetUserInfoResponse.class)
                .compose(bindToLifecycle())
                .subscribe(this::onLoginPwdSuccess, this::onLoginPwdError);
    }

    private void onLoginPwdSuccess(SetUserInfoResponse userInfoResponse) {
        // The session is cleared before MainTabActivity starts, so the next screen opens with the
        // cleared session state.
        UserSessionUtils.clearSession();
        Intent intent = new Intent(this, MainTabActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putInt("keyswitchpostion", 0);
        intent.putExtras(mbundle);
        startActivity(intent);
        finish();
    }

    private void onLoginPwdError(Throwable throwable) {
        ToastUtils.showNetError(this, throwable);
    }
}
