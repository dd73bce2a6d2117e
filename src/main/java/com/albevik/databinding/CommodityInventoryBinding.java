/*
 * Binds the activity_commodity_inventory layout, whose only referenced view is a list. It keeps an
 * items list and a presenter as bindable variables, which reach it through abstract setters that a
 * concrete subclass implements. The getters read the protected fields directly. Every inflate and
 * bind overload resolves to DataBindingUtil with this one layout id and casts the binding it
 * returns.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;

 public abstract class CommodityInventoryBinding extends ViewDataBinding {
    @android.databinding.Bindable
    protected android.databinding.ObservableArrayList items;
    @android.databinding.Bindable
    protected com.albevik.base.ItemHolder presenter;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only one view reference is taken, and localFieldCount is handed unchanged to ViewDataBinding
     * to size its observed-field table.
     */
    protected CommodityInventoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * The subclass decides how a new list reaches the views; null is permitted.
     */
    public abstract void setItems(@Nullable android.databinding.ObservableArrayList items);

    @Nullable
    public android.databinding.ObservableArrayList getItems() {
        return items;
    }

    /**
     * Stores the presenter only through the concrete subclass; getPresenter returns whatever that
     * implementation left in the field.
     */
    public abstract void setPresenter(@Nullable com.albevik.base.ItemHolder presenter);

    @Nullable
    public com.albevik.base.ItemHolder getPresenter() {
        return presenter;
    }

    @NonNull
    public static CommodityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null when none has been registered.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CommodityInventoryBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_commodity_inventory, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommodityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, so the caller must add the root view to a
        // container.
        return (CommodityInventoryBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_commodity_inventory, null, false, bindingComponent);
    }
    public static CommodityInventoryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommodityInventoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view has to be the root of an inflated activity_commodity_inventory layout for the
        // lookup by layout id to succeed.
        return (CommodityInventoryBinding)bind(bindingComponent, view, R.layout.activity_commodity_inventory);
    }
}
