package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;

/**
 * Binding for activity_reset_tixianpassword: phone, picture code, SMS code and the new withdrawal
 * password.
 */
public abstract class ResetTiXianBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText phoneEdit;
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

    @Nullable
    public com.albevik.mine.accountinfo.VerifyCodeViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ResetTiXianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetTiXianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_reset_tixianpassword, root, attachToRoot, component);
    }

    @NonNull
    public static ResetTiXianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetTiXianBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_reset_tixianpassword, null, false, component);
    }

    public static ResetTiXianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResetTiXianBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ResetTiXianBinding) bind(component, view, R.layout.activity_reset_tixianpassword);
    }
}
