/*
 * Data-binding base class for the item_order_foot layout, with the coupon price, goods price and
 * freight text views and a bindable OrderInfoItem. The inflate overloads either attach to a parent
 * or return an unattached root, and bind wraps an existing root view. All of them pass
 * R.layout.item_order_foot, so DataBindingUtil returns the concrete subclass, which in this
 * program is ItemOrderFootBindingImpl. That subclass's setItem stores the item and schedules
 * executeBindings.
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
import com.albevik.mine.OrderInfoItem;

public abstract class AbstractItemOrderFootBinding extends ViewDataBinding {

    @NonNull
    public final TextView couponPrice;
    @NonNull
    public final TextView goodsPrice;
    @NonNull
    public final TextView tvFreight;

    @Bindable
    protected OrderInfoItem item;

    /**
     * ItemOrderFootBindingImpl passes couponPrice, goodsPrice and tvFreight from mapped slots 16,
     * 15 and 2, in that order.
     */
    protected AbstractItemOrderFootBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView couponPrice, TextView goodsPrice, TextView tvFreight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponPrice = couponPrice;
        this.goodsPrice = goodsPrice;
        this.tvFreight = tvFreight;
    }

    /**
     * Implementations set item, mark it dirty and request a rebind; passing null clears the bound
     * texts at the next bind.
     */
    public abstract void setItem(@Nullable OrderInfoItem item);

    @Nullable
    public OrderInfoItem getItem() {
        return item;
    }

    /**
     * Delegates with the default component, so this is the usual entry point from adapters that
     * inflate into a parent.
     */
    @NonNull
    public static AbstractItemOrderFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractItemOrderFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AbstractItemOrderFootBinding>inflate(inflater, R.layout.item_order_foot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AbstractItemOrderFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a detached root; the caller is responsible for adding it to a parent view.
     */
    @NonNull
    public static AbstractItemOrderFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AbstractItemOrderFootBinding>inflate(inflater, R.layout.item_order_foot, null, false, bindingComponent);
    }

    public static AbstractItemOrderFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from item_order_foot so that the lookup by layout id yields this type for
     * the cast.
     */
    public static AbstractItemOrderFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AbstractItemOrderFootBinding)bind(bindingComponent, view, R.layout.item_order_foot);
    }
}
