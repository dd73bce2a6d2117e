/*
 * Declares the binding type for the frg_bind_phone layout. It holds final references to two
 * EditText inputs, a VerifyPicCodeView and a TextView, plus two bindable view models, a
 * BindPhoneViewModel and a VerifyCodeViewModel. An instance comes from inflate, which always
 * resolves to DataBindingUtil.inflate with this layout id, or from bind on an existing view.
 * Callers then hand in the models through setPhoneModel and setCodeModel, which a concrete
 * subclass implements; the getters return null until those setters run.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;

public abstract class BindPhoneFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final com.albevik.ui.widget.VerifyPicCodeView picCodeView;
    @NonNull
    public final android.widget.TextView sendCodeButton;
    // variables
    @android.databinding.Bindable
    protected com.albevik.mine.accountinfo.BindPhoneViewModel phoneModel;
    /**
     * This is kept separate from phoneModel, so the two models are set independently and either
     * one may stay null.
     */
    @android.databinding.Bindable
    protected com.albevik.mine.accountinfo.VerifyCodeViewModel codeModel;

    /**
     * The four views arrive in the order phoneInput, codeInput, picCodeView, sendCodeButton and
     * are each assigned once; swapping the two EditText arguments would still compile but would
     * wire each field to the wrong view.
     */
    protected BindPhoneFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.EditText phoneInput
            , android.widget.EditText codeInput
            , com.albevik.ui.widget.VerifyPicCodeView picCodeView
            , android.widget.TextView sendCodeButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.picCodeView = picCodeView;
        this.sendCodeButton = sendCodeButton;
    }

    //getters
    @Nullable
    public com.albevik.mine.accountinfo.BindPhoneViewModel getPhoneModel() {
        return phoneModel;
    }

    @Nullable
    public com.albevik.mine.accountinfo.VerifyCodeViewModel getCodeModel() {
        return codeModel;
    }

    //setters
    public abstract void setPhoneModel(@Nullable com.albevik.mine.accountinfo.BindPhoneViewModel PhoneModel);

    public abstract void setCodeModel(@Nullable com.albevik.mine.accountinfo.VerifyCodeViewModel CodeModel);

    @NonNull
    public static BindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.frg_bind_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.frg_bind_phone, null, false, bindingComponent);
    }

    public static BindPhoneFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BindPhoneFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding returned for view is not a
        // BindPhoneFragmentBinding.
        return (BindPhoneFragmentBinding) bind(bindingComponent, view, R.layout.frg_bind_phone);
    }
}
