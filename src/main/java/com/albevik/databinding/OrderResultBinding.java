/*
 * 订单结果 screen binding: keeps final references to two frame containers, a list and three text
 * views, and one bindable value, a com.albevik.helper.ActListPresenter stored in viewModel.
 * Instances come from inflating R.layout.activity_order_result or from binding a view built from
 * it. The overloads without a component route through the ones that take one, passing
 * DataBindingUtil's default. viewModel stays null until a concrete subclass's setViewModel stores
 * it.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.albevik.R;

/**
 * 订单结果 databinding
 */
public abstract class OrderResultBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.albevik.helper.ActListPresenter viewModel;


    // views
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout contentFrameSecond;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView checkOrderText;
    @NonNull
    public final TextView goHomeText;
    @NonNull
    public final TextView moneyText;

    /**
     * The six views arrive already resolved; they are stored after the base constructor and, being
     * final, stay fixed for the binding's lifetime.
     */
    protected OrderResultBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout contentFrame
        , FrameLayout contentFrameSecond
        , RecyclerView recyclerView
        , TextView checkOrderText
        , TextView goHomeText
        , TextView moneyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.contentFrameSecond = contentFrameSecond;
        this.recyclerView = recyclerView;
        this.checkOrderText = checkOrderText;
        this.goHomeText = goHomeText;
        this.moneyText = moneyText;
    }

    @Nullable
    public com.albevik.helper.ActListPresenter getViewModel() {
        // Returns the presenter exactly as stored, or null before setViewModel has been called.
        return viewModel;
    }

    /**
     * Abstract, so a concrete subclass must store viewModel for getViewModel to return it; null is
     * permitted.
     */
    public abstract void setViewModel(@Nullable com.albevik.helper.ActListPresenter viewModel);

    @NonNull
    public static OrderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true with a non-null root adds the inflated view to root, and the call
        // still returns this binding rather than root.
        return (OrderResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (OrderResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_result, null, false, bindingComponent);
    }
    public static OrderResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderResultBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the base class's bind which layout the view must have come from; the
        // result is then cast to this type.
        return (OrderResultBinding)bind(bindingComponent, view, R.layout.activity_order_result);
    }
}
