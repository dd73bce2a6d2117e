/*
 * Binds the activity_modify_store_name layout, exposing an EditText field named etStoreAddress and
 * a TextView tvOk. With no bindable variables, the binding only holds these view references. All
 * inflate and bind overloads send that one layout id to the data-binding library. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ModifyStoreNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText etStoreAddress;
    @NonNull
    public final TextView tvOk;
    /**
     * Each view is assigned once to a final field; _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    protected ModifyStoreNameBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, EditText etStoreAddress, TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etStoreAddress = etStoreAddress;
        this.tvOk = tvOk;
    }
    @NonNull
    public static ModifyStoreNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called earlier.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyStoreNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ModifyStoreNameBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_modify_store_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModifyStoreNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyStoreNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false return the root detached, and its layout params are
        // not resolved against a parent.
        return (ModifyStoreNameBinding)android.databinding.DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_modify_store_name, null, false, bindingComponent);
    }
    public static ModifyStoreNameBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyStoreNameBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must already be the root of activity_modify_store_name, since the library
        // resolves the binding by that layout id before the cast.
        return (ModifyStoreNameBinding)bind(bindingComponent, view, R.layout.activity_modify_store_name);
    }
}
