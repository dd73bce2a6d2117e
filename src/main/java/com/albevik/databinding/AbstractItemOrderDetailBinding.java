/*
 * Data-binding base class for the item_order_detail layout, exposing the status and time text
 * views and a bindable OrderGoodsItem. Callers obtain an instance through inflate, which creates
 * the views, or through bind, which wraps a view that already exists. Both routes pass
 * R.layout.item_order_detail so that the framework returns the matching concrete subclass, and
 * that subclass's setItem stores the item and triggers a rebind.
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
import com.albevik.mine.OrderGoodsItem;

public abstract class AbstractItemOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;

    @Bindable
    protected OrderGoodsItem item;

    /**
     * Receives tvStatus and tvTime already resolved by the subclass's view mapping, after
     * ViewDataBinding has been initialised.
     */
    protected AbstractItemOrderDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvStatus, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    /**
     * Subclasses must store the argument in item so that getItem reflects it.
     */
    public abstract void setItem(@Nullable OrderGoodsItem item);

    @Nullable
    public OrderGoodsItem getItem() {
        return item;
    }

    /**
     * Uses the default component, so the result matches calling the four-argument overload with
     * getDefaultComponent.
     */
    @NonNull
    public static AbstractItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AbstractItemOrderDetailBinding>inflate(inflater, R.layout.item_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AbstractItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and attachToRoot false, so layout params from a parent are not applied
     * and the caller attaches the view itself.
     */
    @NonNull
    public static AbstractItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AbstractItemOrderDetailBinding>inflate(inflater, R.layout.item_order_detail, null, false, bindingComponent);
    }

    public static AbstractItemOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the generic ViewDataBinding that the base bind returns for the item_order_detail
     * layout id.
     */
    public static AbstractItemOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AbstractItemOrderDetailBinding)bind(bindingComponent, view, R.layout.item_order_detail);
    }
}
