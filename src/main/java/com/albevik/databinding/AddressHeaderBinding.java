/*
 * Gives typed access to the five views of the header_address layout. That header has no bindable
 * variable, so callers write to the views directly. For example, they can set addressView and
 * namePhoneView text or toggle tipNoAddressView, and attach listeners to selectAddressLayout. The
 * inflate overloads create the layout, with or without a parent. The bind overloads wrap a view
 * inflated elsewhere, and all of them default the DataBindingComponent.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;

public abstract class AddressHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout selectAddressLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView namePhoneView;
    @NonNull
    public final TextView tipNoAddressView;

    /**
     * Only stores the view references; with no variables there is nothing to observe beyond what
     * localFieldCount tells the parent class.
     */
    protected AddressHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout selectAddressLayout, LinearLayout rootLayout, TextView addressView, TextView namePhoneView, TextView tipNoAddressView) {
        super(bindingComponent, root, localFieldCount);
        this.selectAddressLayout = selectAddressLayout;
        this.rootLayout = rootLayout;
        this.addressView = addressView;
        this.namePhoneView = namePhoneView;
        this.tipNoAddressView = tipNoAddressView;
    }
    @NonNull
    public static AddressHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable DataBindingComponent bindingComponent) {
        // With a null root, attachToRoot has no effect and the returned view is detached.
        return (AddressHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.header_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable DataBindingComponent bindingComponent) {
        // Same as above but always detached: no parent, no attachment.
        return (AddressHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.header_address, null, false, bindingComponent);
    }
    public static AddressHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AddressHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires a view inflated from header_address; the layout id here must match for the cast
        // to succeed.
        return (AddressHeaderBinding)bind(bindingComponent, view, R.layout.header_address);
    }
}
