/*
 * Connects the item_sold_out layout to a GoodsItem and exposes three of the layout's TextViews as
 * fields. Every inflate and bind overload ends in DataBindingUtil or ViewDataBinding with
 * R.layout.item_sold_out. Overloads without a DataBindingComponent pass DataBindingUtil's default
 * component. The constructor stores the views once, and they are final.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.myshop.GoodsItem;

public abstract class SoldOutItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView countView;

    // variables
    @android.databinding.Bindable
    protected GoodsItem item;

    protected SoldOutItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, TextView priceView, TextView countView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.priceView = priceView;
        this.countView = countView;
    }

    /**
     * The concrete subclass supplies this, so this class fixes nothing about how the goods value
     * reaches the views. A null value is allowed.
     */
    public abstract void setGoods(@Nullable GoodsItem goods);
    @Nullable
    public GoodsItem getItem() {
        return item;
    }
    @NonNull
    public static SoldOutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SoldOutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SoldOutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the layout's root view comes back
        // detached and gets no layout params from a parent.
        return (SoldOutItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_sold_out, null, false, bindingComponent);
    }

    @NonNull
    public static SoldOutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, LayoutInflater adds the inflated view to
        // root. With false, root only supplies layout params.
        return (SoldOutItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_sold_out, root, attachToRoot, bindingComponent);
    }

    public static SoldOutItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SoldOutItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for an existing view under the item_sold_out layout id, so the view
        // must have been inflated from that layout.
        return (SoldOutItemBinding)bind(bindingComponent, view, R.layout.item_sold_out);
    }
}
