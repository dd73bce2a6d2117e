/*
 * Shows the login-password reset form bound to a PasswordChangeViewModel built with a new
 * UserInfoApi. The title's right-hand submit action calls the view model's submit method, which
 * does the actual work.
 */
package com.albevik.mine.accountinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.ResetLoginPwdBinding;
import com.albevik.mine.accountinfo.repository.UserInfoApi;

public class ResetPwdActivity extends BaseActivity {
    private ResetLoginPwdBinding binding;
    private PasswordChangeViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_loging_pwd);
        presenter = new PasswordChangeViewModel(this, new UserInfoApi());
        binding.setViewModel(presenter);

        setTitleText("重新设置");
        setRightText("提交");
    }

    @Override
    public void onActionClick() {
        presenter.submit();
    }
}
