/*
 * Holds typed references to the order detail layout's views and its two bindable observable lists,
 * and creates instances by inflating R.layout.activity_order_detail or by binding a view already
 * inflated from it. The shorter factory overloads fill in DataBindingUtil's default component, and
 * the one-argument inflate also passes no parent. The lists are written only by the abstract
 * setters, so both getters return null until those run.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.albevik.R;

/**
 * 订单详情页面 databinding
 */
public abstract class OrderDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ObservableArrayList items;
    @Bindable
    protected ObservableArrayList footerItems;

    // views
    @NonNull
    public final CountdownView countdown;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView surplusText;
    @NonNull
    public final TextView cancelOrderText;

    /**
     * Receives views already looked up in the inflated root, while localFieldCount goes to the
     * base class, which sizes its table of observed fields from it. Each view field is final, so
     * it is set once here and cannot be swapped later.
     */
    protected OrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CountdownView countdown
        , RelativeLayout headerLayout
        , RelativeLayout bottomBar
        , RecyclerView recyclerView
        , View divider
        , TextView titleText
        , TextView statusText
        , TextView surplusText
        , TextView cancelOrderText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.countdown = countdown;
        this.headerLayout = headerLayout;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.titleText = titleText;
        this.statusText = statusText;
        this.surplusText = surplusText;
        this.cancelOrderText = cancelOrderText;
    }

    @Nullable
    public ObservableArrayList getItems() {
        return items;
    }

    public abstract void setItems(@Nullable ObservableArrayList items);
    @Nullable
    public ObservableArrayList getFooterItems() {
        return footerItems;
    }

    public abstract void setFooterItems(@Nullable ObservableArrayList footerItems);

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the new view is added to root; with false,
        // root only supplies layout parameters.
        return (OrderDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed, so the root view is neither attached nor given layout parameters
        // from a container; the caller must add it to a hierarchy.
        return (OrderDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, null, false, bindingComponent);
    }
    public static OrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For a view already inflated from this layout, the base class's bind looks up the binding
        // for that layout id, and the cast narrows it to this type.
        return (OrderDetailBinding)bind(bindingComponent, view, R.layout.activity_order_detail);
    }
}
