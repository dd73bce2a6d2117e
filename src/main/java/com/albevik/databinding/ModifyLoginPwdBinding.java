/*
 * Binds the activity_modify_loging_pwd layout and exposes newPasswordEdit, oldPasswordEdit and
 * forgetPasswordText as final fields. Callers create it through inflate, which passes the layout
 * id to DataBindingUtil.inflate, or attach it to an already inflated tree through bind, which goes
 * through ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor and never
 * reassigned.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.albevik.R;

public abstract class ModifyLoginPwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText newPasswordEdit;
    @NonNull
    public final EditText oldPasswordEdit;
    @NonNull
    public final TextView forgetPasswordText;

    /**
     * The new-password field comes first here, although its id takes the later slot; see
     * ActivityModifyLogingPwdBindingImpl.
     */
    protected ModifyLoginPwdBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, EditText newPasswordEdit, EditText oldPasswordEdit, TextView forgetPasswordText) {
        super(bindingComponent, root_, localFieldCount);
        // Each field takes the parameter of the same name, so argument position, not type, decides
        // which EditText lands in newPasswordEdit and which in oldPasswordEdit; swapping the two
        // at the call site still compiles.
        this.newPasswordEdit = newPasswordEdit;
        this.oldPasswordEdit = oldPasswordEdit;
        this.forgetPasswordText = forgetPasswordText;
    }

    @NonNull
    public static ModifyLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; if root is null,
        // LayoutInflater ignores the flag and returns the view detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModifyLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModifyLoginPwdBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_loging_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModifyLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModifyLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ModifyLoginPwdBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_loging_pwd, (ViewGroup)null, false, bindingComponent);
    }

    public static ModifyLoginPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyLoginPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ModifyLoginPwdBinding)bind(bindingComponent, view, R.layout.activity_modify_loging_pwd);
    }
}
