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
 * Binding for activity_reset_loging_pwd: the new login password typed twice, bound both ways to a
 * PasswordChangeViewModel.
 */
public abstract class ResetLoginPwdBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText passwordEdit;
    @NonNull
    public final android.widget.EditText confirmEdit;

    @Bindable
    protected com.albevik.mine.accountinfo.PasswordChangeViewModel viewModel;

    protected ResetLoginPwdBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText passwordEdit
        , android.widget.EditText confirmEdit
        ) {
        super(bindingComponent, root, localFieldCount);
        this.passwordEdit = passwordEdit;
        this.confirmEdit = confirmEdit;
    }

    public abstract void setViewModel(@Nullable com.albevik.mine.accountinfo.PasswordChangeViewModel viewModel);

    @Nullable
    public com.albevik.mine.accountinfo.PasswordChangeViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ResetLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_reset_loging_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ResetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_reset_loging_pwd, null, false, component);
    }

    public static ResetLoginPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResetLoginPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ResetLoginPwdBinding) bind(component, view, R.layout.activity_reset_loging_pwd);
    }
}
