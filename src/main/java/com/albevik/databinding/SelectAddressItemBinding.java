/*
 * Binds the item_select_address layout to one AddressChooseViewModel kept in the address field,
 * and declares no view fields. The inflate overloads pass R.layout.item_select_address to
 * DataBindingUtil, with or without a parent, and bind wraps an existing view. Each falls back to
 * the default DataBindingComponent when none is given.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.albevik.R;

public abstract class SelectAddressItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.albevik.mine.accountinfo.AddressChooseViewModel address;

    protected SelectAddressItemBinding(DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        // With no views to hold, the constructor only forwards the component, root and field count
        // to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * A subclass implements this and stores the view model, possibly null, in address; getAddress
     * then returns it, or null before the first call.
     */
    public abstract void setAddress(@Nullable com.albevik.mine.accountinfo.AddressChooseViewModel address);

    @Nullable
    public com.albevik.mine.accountinfo.AddressChooseViewModel getAddress() {
        return address;
    }
    @NonNull
    public static SelectAddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectAddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_select_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectAddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectAddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root view comes back unattached because the parent is null and attachToRoot is
        // false.
        return DataBindingUtil.inflate(inflater, R.layout.item_select_address, null, false, bindingComponent);
    }
    public static SelectAddressItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectAddressItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Casting assumes the view was inflated from item_select_address; a binding of another
        // type throws ClassCastException.
        return (SelectAddressItemBinding) bind(bindingComponent, view, R.layout.item_select_address);
    }
	/* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
