/*
 * Binds the activity_motifypassword_phone layout: two EditTexts, a VerifyPicCodeView and a
 * TextView are exposed as final fields, and two bindable variables, a ResetPasswordViewModel and a
 * VerifyCodeViewModel, are held for the layout's expressions. The inflate and bind overloads each
 * pass that one layout id to the data-binding library, using DataBindingUtil.getDefaultComponent()
 * when no component is given. The setters for both variables are abstract, so callers set them on
 * the instance the library returns. The getters read back the protected fields.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.accountinfo.ResetPasswordViewModel;
import com.albevik.ui.widget.VerifyPicCodeView;

public abstract class ModifyPasswordPhoneBinding extends ViewDataBinding {
    @android.databinding.Bindable
    protected ResetPasswordViewModel viewModel;
    /**
     * Nothing in this class writes this field; its value comes only from whatever implements
     * setHandler.
     */
    @android.databinding.Bindable
    protected com.albevik.mine.accountinfo.VerifyCodeViewModel handler;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etVerifyCode;
    @NonNull
    public final VerifyPicCodeView verifyPicCodeView;
    @NonNull
    public final TextView tvSendCode;
    /**
     * The four view arguments are positional, and the two EditTexts share a type, so swapping
     * etPhone and etVerifyCode would still compile but wire the wrong view.
     */
    protected ModifyPasswordPhoneBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, EditText etPhone, EditText etVerifyCode, VerifyPicCodeView verifyPicCodeView,
        TextView tvSendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etVerifyCode = etVerifyCode;
        this.verifyPicCodeView = verifyPicCodeView;
        this.tvSendCode = tvSendCode;
    }
    public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);
    @Nullable
    public ResetPasswordViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setHandler(@Nullable com.albevik.mine.accountinfo.VerifyCodeViewModel handler);
    @Nullable
    public com.albevik.mine.accountinfo.VerifyCodeViewModel getHandler() {
        return handler;
    }
    @NonNull
    public static ModifyPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ModifyPasswordPhoneBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_motifypassword_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModifyPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the root detached, and its layout params
        // are not resolved against a parent.
        return (ModifyPasswordPhoneBinding)android.databinding.DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_motifypassword_phone, null, false, bindingComponent);
    }
    public static ModifyPasswordPhoneBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyPasswordPhoneBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must already be the root of activity_motifypassword_phone, since the lookup is
        // keyed by that layout id.
        return (ModifyPasswordPhoneBinding)bind(bindingComponent, view, R.layout.activity_motifypassword_phone);
    }
}
