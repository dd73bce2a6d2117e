/*
 * Ties the item_order_wait_pay_more layout to an OrderItemViewModel through Android Data Binding.
 * Every static inflate and bind overload ends in DataBindingUtil or ViewDataBinding.bind with that
 * one layout id, substitutes the default DataBindingComponent when the caller gives none, and
 * casts the result to this type. Callers then use the countdown, avatar, count and action views
 * through the final fields and pass the model in with setItem, whose body is left to a concrete
 * subclass.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.albevik.R;
import com.albevik.mine.OrderItemViewModel;

public abstract class OrderWaitPayMoreBinding extends ViewDataBinding {

    @NonNull
    public final CountdownView countdownView;

    @NonNull
    public final ImageView userHead;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView actionButton;

    @Bindable
    protected OrderItemViewModel mItem;

    /**
     * The child view references are fixed here, so code holding the binding reaches them without
     * searching the view tree; localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected OrderWaitPayMoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CountdownView countdownView
        , ImageView userHead
        , TextView countText
        , TextView actionButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.countdownView = countdownView;
        this.userHead = userHead;
        this.countText = countText;
        this.actionButton = actionButton;
    }

    public abstract void setItem(@Nullable OrderItemViewModel Item);

    @Nullable
    public OrderItemViewModel getItem() {
        // Returns whatever mItem holds, which is null until something assigns it.
        return mItem;
    }

    @NonNull
    public static OrderWaitPayMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the inflated view is added to root; if false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderWaitPayMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderWaitPayMoreBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_wait_pay_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderWaitPayMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderWaitPayMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, so the root view gets no layout parameters
        // from a container.
        return (OrderWaitPayMoreBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_wait_pay_more, null, false, bindingComponent);
    }

    public static OrderWaitPayMoreBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from item_order_wait_pay_more rather than
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderWaitPayMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OrderWaitPayMoreBinding)bind(bindingComponent, view, R.layout.item_order_wait_pay_more);
    }

}
