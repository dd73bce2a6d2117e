/*
 * Exposes the two password inputs of the reset-login-password screen and holds the
 * PasswordChangeViewModel the layout reads. The view model is kept in a protected @Bindable field
 * and set through the abstract setViewModel that a concrete binding supplies.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_reset_loging_pwd: the new login password typed twice, bound both ways to a
 * PasswordChangeViewModel.
 */
public abstract class ResetLoginPwdBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText passwordEdit;
    @NonNull
    public final android.widget.EditText confirmEdit;

    /**
     * Protected so the concrete binding can read it when it applies bindings; outside code sets it
     * through setViewModel.
     */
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

    /**
     * Takes a nullable model, as the annotation allows.
     */
    public abstract void setViewModel(@Nullable com.albevik.mine.accountinfo.PasswordChangeViewModel viewModel);
}
