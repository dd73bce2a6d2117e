/*
 * Lets the user either set a first withdrawal password or change an existing one, choosing the
 * form in onCreate from the cached user info's hasFundPassword flag. The title-bar action runs
 * onActionClick, which sends control to the matching validator and, if it passes, to a submit
 * method. The submit method fills the shared SetUserInfoRequest and sends it through ServerApi,
 * bound to the activity lifecycle. Validators store trimmed input in fields that the submit
 * methods read next, so validation must run before submission. Success shows a toast and finishes
 * the screen, and errors show a network-error toast.
 */
package com.albevik.mine.accountinfo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.albevik.R;
import com.albevik.databinding.ModifyLoginPwdBinding;
import com.albevik.databinding.SetDrawMoneyPwdBinding;
import com.albevik.base.BaseActivity;
import com.albevik.mine.myshop.ResetTiXianActivity;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.SetUserInfoRequest;
import com.albevik.utils.InputValidator;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.ToastUtils;
import rx.functions.Func1;

public class ModifyDrawMoneyPwd extends BaseActivity {

    /**
     * Created once per screen and reused, so each submit overwrites the password fields it needs
     * before sending.
     */
    private SetUserInfoRequest request;
    private ModifyLoginPwdBinding modifyDrawPwdBinding;
    private SetDrawMoneyPwdBinding setDrawPwdBinding;
    /**
     * Holds the "from" extra, or null when no intent is present; onSetPwdSuccess compares it with
     * NewAccountBanlance.className to decide whether to open that screen.
     */
    private String fromPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            fromPage = intent.getStringExtra("from");
        }

        // The result is dereferenced just below without a null check, so cached session info must
        // exist when this screen opens.
        GetUserInfoResponse userInfoResponse = UserSessionUtils.getUserInfo();

        request = new SetUserInfoRequest();

        // The layout chosen here decides which binding field is non-null. onActionClick relies on
        // modifyDrawPwdBinding being null exactly when the set-password layout is showing.
        if (userInfoResponse.hasFundPassword) {
            modifyDrawPwdBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_loging_pwd);
            setTitleText("修改提款密码");
            // The forgot-password link exists only on the modify layout and opens
            // ResetTiXianActivity.
            modifyDrawPwdBinding.forgetPasswordText.setOnClickListener(v -> context.startActivity(new Intent(context, ResetTiXianActivity.class)));
        } else {
            setDrawPwdBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_draw_money_pwd);
            setTitleText("设置提款密码");
        }
        setRightText("提交");
    }

    @Override
    public void onActionClick() {
        super.onActionClick();
        if (modifyDrawPwdBinding == null) {
            if (checkSetPwdInput()) {
                submitSetPwd();
            }
        } else {
            if (checkModifyPwdInput()) {
                submitModifyPwd();
            }
        }
    }

    private boolean checkSetPwdInput() {
        password = setDrawPwdBinding.drawMoneyPwd.getText().toString().trim();
        confirmPassword = setDrawPwdBinding.surePwd.getText().toString().trim();
        if (StringUtils.isEmpty(password)) {
            showToast("请输入提款密码");
            return false;
        }

        if (StringUtils.isEmpty(confirmPassword)) {
            showToast("请输入确认密码");
            return false;
        }

        // Both entries must pass the format check before they are compared, so a bad format on
        // either one shows the format toast whether or not they match.
        if (InputValidator.isValidPassword(password) && InputValidator.isValidPassword(confirmPassword)) {
            if (!password.equals(confirmPassword)) {
                showToast("两次密码不一致");
                return false;
            }
        } else {
            showToast("请输入正确的密码格式");
            return false;
        }

        return true;
    }

    private String password;
    private String confirmPassword;

    private void submitSetPwd() {
        // Only fundPassword is assigned on this path; oldFundPassword is never written here.
        request.fundPassword = password;
        ServerApi.getInstance().request(request, GetUserInfoResponse.class)
                .compose(bindToLifecycle())
                .subscribe(this::onSetPwdSuccess, this::onSetPwdError);
    }

    private void onSetPwdSuccess(GetUserInfoResponse userInfoResponse) {
        // The updater marks the cached info as having a fund password, so reopening this screen
        // shows the modify layout. When fromPage matches NewAccountBanlance.className it also
        // starts that screen, and it calls updateUserInfo again with a helper that sets the same
        // flag.
        UserSessionUtils.updateUserInfo(new Func1<GetUserInfoResponse, GetUserInfoResponse>() {
            @Override
            public GetUserInfoResponse call(GetUserInfoResponse getUserInfoResponse) {
                getUserInfoResponse.hasFundPassword = true;

                if (NewAccountBanlance.className.equals(fromPage)) {
                    startActivity(new Intent(ModifyDrawMoneyPwd.this, NewAccountBanlance.class));
                }

                UserSessionUtils.updateUserInfo(this::markHasFundPassword);

                return getUserInfoResponse;
            }

            private GetUserInfoResponse markHasFundPassword(GetUserInfoResponse response) {
                response.hasFundPassword = true;
                return response;
            }
        });
        showToast("设置成功");
        finish();
    }

    private void onSetPwdError(Throwable throwable) {
        ToastUtils.showNetError(this, throwable);
    }

    private boolean checkModifyPwdInput() {
        oldPassword = modifyDrawPwdBinding.oldPasswordEdit.getText().toString().trim();
        newPassword = modifyDrawPwdBinding.newPasswordEdit.getText().toString().trim();
        if (StringUtils.isEmpty(oldPassword)) {
            showToast("请输入原密码");
            return false;
        }

        if (StringUtils.isEmpty(newPassword)) {
            showToast("请输入新密码");
            return false;
        }
        // The empty branch means only a failed format check rejects input; the old and new
        // passwords are never compared, so an identical pair still reaches the server.
        if (InputValidator.isValidPassword(oldPassword) && InputValidator.isValidPassword(newPassword)) {

        } else {
            showToast("请输入正确的密码格式");
            return false;
        }
        return true;
    }

    private String oldPassword;
    private String newPassword;

    private void submitModifyPwd() {
        // Both the old and new fund passwords go into the shared request; the returned
        // GetUserInfoResponse is not read on success.
        request.oldFundPassword = oldPassword;
        request.fundPassword = newPassword;
        ServerApi.getInstance().request(request, GetUserInfoResponse.class)
                .compose(bindToLifecycle())
                .subscribe(this::onModifyPwdSuccess, this::onModifyPwdError);
    }

    /**
     * The cached user info is left unchanged here, since hasFundPassword was already true for this
     * layout to show.
     */
    private void onModifyPwdSuccess(GetUserInfoResponse userInfoResponse) {
        showToast("修改成功");
        finish();
    }

    private void onModifyPwdError(Throwable throwable) {
        ToastUtils.showNetError(this, throwable);
    }
}
