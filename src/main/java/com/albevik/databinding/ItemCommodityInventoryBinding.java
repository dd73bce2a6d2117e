/*
 * Exposes a commodity row's title, subtitle and count TextViews together with the bound
 * OrderItemViewModel, and offers static ways to get an instance. It can inflate the
 * item_commodity_inventory layout or bind a view already built from it. The model lives in a
 * protected field that the concrete subclass fills through setCommodity, and getCommodity reads it
 * back unchanged. Overloads without a DataBindingComponent use DataBindingUtil's default one.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.shoppingcart.OrderItemViewModel;

public abstract class ItemCommodityInventoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvCount;
    /**
     * Null until setCommodity runs, and it may be set back to null. The subclass reads it once at
     * the start of each binding pass.
     */
    @Bindable
    protected OrderItemViewModel commodity;
    protected ItemCommodityInventoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        , TextView tvSubtitle
        , TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvCount = tvCount;
    }
    /**
     * The implementation stores the model, marks it dirty and schedules a rebind. A null model
     * leaves the title, subtitle and count text empty.
     */
    public abstract void setCommodity(@Nullable OrderItemViewModel commodity);
    @Nullable
    public OrderItemViewModel getCommodity() {
        return commodity;
    }
    @NonNull
    public static ItemCommodityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommodityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommodityInventoryBinding)DataBindingUtil.inflate(inflater, R.layout.item_commodity_inventory, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommodityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommodityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommodityInventoryBinding)DataBindingUtil.inflate(inflater, R.layout.item_commodity_inventory, null, false, bindingComponent);
    }
    public static ItemCommodityInventoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Works on a view that already exists. The view must come from item_commodity_inventory for
     * the cast to hold.
     */
    public static ItemCommodityInventoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommodityInventoryBinding)bind(bindingComponent, view, R.layout.item_commodity_inventory);
    }
}
