/*
 * Binds the activity_modify_store_introduce layout, exposing its EditText etStoreIntroduce and
 * TextView tvOk as final fields. It declares no bindable variables, so it only carries view
 * references. Every inflate and bind overload hands that one layout id to the data-binding
 * library. Overloads lacking a DataBindingComponent fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ModifyStoreIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final EditText etStoreIntroduce;
    @NonNull
    public final TextView tvOk;
    /**
     * Both view references are fixed once here in final fields; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ModifyStoreIntroduceBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, EditText etStoreIntroduce, TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etStoreIntroduce = etStoreIntroduce;
        this.tvOk = tvOk;
    }
    @NonNull
    public static ModifyStoreIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyStoreIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot true adds the inflated layout to root. With
        // attachToRoot false, root only supplies layout params.
        return (ModifyStoreIntroduceBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_modify_store_introduce, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModifyStoreIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyStoreIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent and attachToRoot false yields a detached root with no
        // parent-derived layout params.
        return (ModifyStoreIntroduceBinding)android.databinding.DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_modify_store_introduce, null, false, bindingComponent);
    }
    public static ModifyStoreIntroduceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyStoreIntroduceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an already-inflated view, which must be the root of
        // activity_modify_store_introduce since the lookup is keyed by that id.
        return (ModifyStoreIntroduceBinding)bind(bindingComponent, view, R.layout.activity_modify_store_introduce);
    }
}
