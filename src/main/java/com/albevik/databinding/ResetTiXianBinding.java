/*
 * Gives the reset-withdrawal-password screen direct references to its six views and holds the
 * VerifyCodeViewModel the layout reads. The fields follow the form from top to bottom: phone
 * input, picture-code widget, SMS code input with its send button, new password, submit. The view
 * model is set only through the abstract setViewModel.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_reset_tixianpassword: phone, picture code, SMS code and the new withdrawal
 * password.
 */
public abstract class ResetTiXianBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText phoneEdit;
    /**
     * Its type is VerifyPicCodeView, the picture-code widget; the button that asks for the SMS
     * code is sendCodeButton.
     */
    @NonNull
    public final com.albevik.ui.widget.VerifyPicCodeView tvSendCode;
    @NonNull
    public final android.widget.EditText codeEdit;
    @NonNull
    public final android.widget.TextView sendCodeButton;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.TextView tvSubmit;

    @Bindable
    protected com.albevik.mine.accountinfo.VerifyCodeViewModel viewModel;

    /**
     * Arguments must come in the form's order; three are EditText and two are TextView, so a swap
     * between two of the same type compiles and binds the wrong view.
     */
    protected ResetTiXianBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText phoneEdit
        , com.albevik.ui.widget.VerifyPicCodeView tvSendCode
        , android.widget.EditText codeEdit
        , android.widget.TextView sendCodeButton
        , android.widget.EditText etPassword
        , android.widget.TextView tvSubmit
        ) {
        super(bindingComponent, root, localFieldCount);
        this.phoneEdit = phoneEdit;
        this.tvSendCode = tvSendCode;
        this.codeEdit = codeEdit;
        this.sendCodeButton = sendCodeButton;
        this.etPassword = etPassword;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setViewModel(@Nullable com.albevik.mine.accountinfo.VerifyCodeViewModel viewModel);
}
