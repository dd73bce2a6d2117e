/*
 * Binds the activity_modify_store_address layout, exposing its EditText etStoreAddress and
 * TextView tvOk as final fields. No bindable variables are declared, so this binding only carries
 * view references. Every inflate and bind overload routes to the data-binding library with that
 * one layout id. Overloads without a DataBindingComponent substitute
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

public abstract class ModifyStoreAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText etStoreAddress;
    @NonNull
    public final TextView tvOk;
    /**
     * Both views are stored once in final fields; _localFieldCount passes straight through to
     * ViewDataBinding.
     */
    protected ModifyStoreAddressBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, EditText etStoreAddress, TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etStoreAddress = etStoreAddress;
        this.tvOk = tvOk;
    }
    @NonNull
    public static ModifyStoreAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyStoreAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ModifyStoreAddressBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_modify_store_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModifyStoreAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyStoreAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false give back a detached root whose layout params are
        // not resolved against any parent.
        return (ModifyStoreAddressBinding)android.databinding.DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_modify_store_address, null, false, bindingComponent);
    }
    public static ModifyStoreAddressBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyStoreAddressBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an already-inflated view; it must be the root of activity_modify_store_address,
        // since the lookup uses that id.
        return (ModifyStoreAddressBinding)bind(bindingComponent, view, R.layout.activity_modify_store_address);
    }
}
