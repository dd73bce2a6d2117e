/*
 * Binds the activity_message_center layout without exposing any child views as fields, so the
 * binding carries only the root view and what ViewDataBinding itself provides. The inflate
 * overloads pass that layout id to DataBindingUtil.inflate and the bind overloads pass it to
 * ViewDataBinding.bind. Each overload falls back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

import com.albevik.R;

public abstract class MessageCenterBinding extends ViewDataBinding {
    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields from it.
     */
    protected MessageCenterBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MessageCenterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_message_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (MessageCenterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_message_center, (ViewGroup)null, false, bindingComponent);
    }

    public static MessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MessageCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view tree already inflated from activity_message_center; the cast throws
        // ClassCastException if the binding returned is not a MessageCenterBinding.
        return (MessageCenterBinding)bind(bindingComponent, view, R.layout.activity_message_center);
    }
}
