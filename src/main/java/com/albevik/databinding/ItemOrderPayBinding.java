/*
 * Ties the item_order_pay layout to one OrderGoodsItem. Every inflate overload ends in
 * DataBindingUtil.inflate, and bind wraps a view that already exists; each casts the result to
 * this type. Callers push data in with setItem and read it back with getItem.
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

import com.albevik.R;
import com.albevik.shoppingcart.OrderGoodsItem;

public abstract class ItemOrderPayBinding extends ViewDataBinding {
    @Bindable
    protected OrderGoodsItem item;

    protected ItemOrderPayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public OrderGoodsItem getItem() {
        return item;
    }

    @NonNull
    public static ItemOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast works only when the binding built for item_order_pay is an ItemOrderPayBinding;
        // otherwise it throws ClassCastException.
        return (ItemOrderPayBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false mean the root view comes back detached, so the caller must add
        // it to a ViewGroup.
        return (ItemOrderPayBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_pay, null, false, bindingComponent);
    }

    public static ItemOrderPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated item_order_pay view instead of inflating a new one.
        return (ItemOrderPayBinding)bind(bindingComponent, view, R.layout.item_order_pay);
    }

    /**
     * Abstract, so a concrete subclass decides how the item reaches the views; null is accepted.
     */
    public abstract void setItem(@Nullable OrderGoodsItem item);
}
