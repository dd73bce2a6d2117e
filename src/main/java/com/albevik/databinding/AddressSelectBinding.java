/*
 * Declares the binding type for the frg_address_select layout. It keeps the layout's RecyclerView
 * as a final field and exposes two bindable variables, a list of items and a presenter. An
 * instance comes from the static inflate overloads, which all end in DataBindingUtil.inflate with
 * this layout id, or from bind on an existing view. Callers then push data through setItems and
 * setPresenter, which a concrete subclass implements; the getters only read the protected fields,
 * so they return null until those setters run.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;

public abstract class AddressSelectBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @android.databinding.Bindable
    protected android.databinding.ObservableArrayList items;
    @android.databinding.Bindable
    protected com.albevik.base.ItemHolder presenter;

    /**
     * localFieldCount goes straight to the ViewDataBinding constructor along with the component
     * and root; the RecyclerView is stored once and never reassigned.
     */
    protected AddressSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.support.v7.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    //getters
    @Nullable
    public android.databinding.ObservableArrayList getItems() {
        return items;
    }

    @Nullable
    public com.albevik.base.ItemHolder getPresenter() {
        return presenter;
    }

    //setters
    public abstract void setItems(@Nullable android.databinding.ObservableArrayList Items);

    public abstract void setPresenter(@Nullable com.albevik.base.ItemHolder Presenter);

    @NonNull
    public static AddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.frg_address_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent given, the view is inflated unattached, so the caller must add getRoot()
        // to a hierarchy itself.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.frg_address_select, null, false, bindingComponent);
    }

    public static AddressSelectBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AddressSelectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding returned for view is not an
        // AddressSelectBinding.
        return (AddressSelectBinding) bind(bindingComponent, view, R.layout.frg_address_select);
    }
}
