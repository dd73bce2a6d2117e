/*
 * Builds the verify-phone screen with data binding. A VerifyCodeViewModel, whose code provider is
 * the picture-code view, serves as the layout's handler and is also given to
 * ResetPasswordViewModel along with this class's name. The title's right-hand action runs the
 * presenter's verification.
 */
package com.albevik.mine.accountinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.ModifyPasswordPhoneBinding;
import com.albevik.ui.PageView;

public class PasswordMotifyActivity extends BaseActivity implements PageView {
    private ModifyPasswordPhoneBinding binding;
    private ResetPasswordViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_motifypassword_phone);
        VerifyCodeViewModel codeViewModel = new VerifyCodeViewModel(this);
        codeViewModel.codeProvider = binding.verifyPicCodeView;

        presenter = new ResetPasswordViewModel(
                this, codeViewModel, PasswordMotifyActivity.class.getName());
        binding.setViewModel(presenter);
        binding.setHandler(codeViewModel);

        setTitleText("验证手机号");
        setRightText("下一步");
    }

    @Override
    public void onActionClick() {
        presenter.onVerifyClick();
    }
}
