/*
 * Connects the item_order_wait_receive layout to a PendingOrderItem through Android Data Binding.
 * The inflate overloads and bind overloads all resolve through that single layout id and fall back
 * to DataBindingUtil's default component when none is passed. The avatar, title and count views
 * are exposed as final fields, and the bound item is supplied through setItem, which a concrete
 * subclass implements.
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

import com.albevik.R;
import com.albevik.mine.PendingOrderItem;

public abstract class OrderWaitReceiveBinding extends ViewDataBinding {

    @NonNull
    public final ImageView userHead;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @Bindable
    protected PendingOrderItem mItem;

    /**
     * Stores the three child views once so later code never has to look them up; the first three
     * arguments go straight to the ViewDataBinding constructor.
     */
    protected OrderWaitReceiveBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView userHead
        , TextView titleText
        , TextView countText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.userHead = userHead;
        this.titleText = titleText;
        this.countText = countText;
    }

    public abstract void setItem(@Nullable PendingOrderItem Item);

    @Nullable
    public PendingOrderItem getItem() {
        // Null until the item has been assigned.
        return mItem;
    }

    @NonNull
    public static OrderWaitReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it behaves the same as calling the four-argument overload
        // with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderWaitReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderWaitReceiveBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_wait_receive, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderWaitReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderWaitReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parent is null and attachToRoot is false, so the caller decides later where the returned
        // root view is placed.
        return (OrderWaitReceiveBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_wait_receive, null, false, bindingComponent);
    }

    public static OrderWaitReceiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderWaitReceiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only valid for a view inflated from item_order_wait_receive, since the layout id passed
        // here must match that view.
        return (OrderWaitReceiveBinding)bind(bindingComponent, view, R.layout.item_order_wait_receive);
    }

}
