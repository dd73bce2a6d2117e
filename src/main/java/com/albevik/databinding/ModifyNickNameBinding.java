/*
 * Binds the activity_modify_nick_name layout and exposes its nickNameEdit input and okText view as
 * final fields. The inflate overloads go through DataBindingUtil.inflate with that layout id, and
 * the bind overloads go through ViewDataBinding.bind. Each overload that takes no
 * DataBindingComponent uses DataBindingUtil.getDefaultComponent(), which may be null.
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

public abstract class ModifyNickNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText nickNameEdit;
    @NonNull
    public final TextView okText;

    /**
     * The two views arrive already found in the inflated tree, and because the fields are final
     * they refer to the same views for the binding's whole life.
     */
    protected ModifyNickNameBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, EditText nickNameEdit, TextView okText) {
        super(bindingComponent, root_, localFieldCount);
        this.nickNameEdit = nickNameEdit;
        this.okText = okText;
    }

    @NonNull
    public static ModifyNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModifyNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModifyNickNameBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_nick_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModifyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModifyNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout_ parameters from the XML are not
        // applied until the view is added to a container.
        return (ModifyNickNameBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_nick_name, (ViewGroup)null, false, bindingComponent);
    }

    public static ModifyNickNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyNickNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Both bind overloads end here; the single-argument overload only supplies the default
        // component.
        return (ModifyNickNameBinding)bind(bindingComponent, view, R.layout.activity_modify_nick_name);
    }
}
