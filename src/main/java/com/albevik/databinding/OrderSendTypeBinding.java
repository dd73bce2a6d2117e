/*
 * Wraps the item_order_send_type layout: a label and a value text view, an included remark-input
 * binding, and the StoreOrderItem they display. The constructor registers the remark binding as
 * contained, so it updates together with this one. The inflate and bind factories create
 * instances, use DataBindingUtil's default component when none is passed, and select the layout by
 * its resource id.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.mine.StoreOrderItem;

public abstract class OrderSendTypeBinding extends ViewDataBinding {
    protected OrderSendTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ItemInputRemarkBinding remarkInput
        , android.widget.TextView labelText
        , android.widget.TextView valueText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.remarkInput = remarkInput;
        // Links the included remark binding to this one so its rebind requests run through this
        // binding's pending-binding pass; without this call the remark input would update outside
        // the parent's cycle.
        setContainedBinding(this.remarkInput);
        this.labelText = labelText;
        this.valueText = valueText;
    }
    @Nullable
    public StoreOrderItem getOrder() {
        return order;
    }

    /**
     * getOrder only returns the field, so it stays null until order is assigned; how the order
     * fills labelText, valueText and the remark input is left to the implementation.
     */
    public abstract void setOrder(@Nullable StoreOrderItem order);


    @NonNull
    public final ItemInputRemarkBinding remarkInput;
@NonNull
    public final android.widget.TextView labelText;
@NonNull
    public final android.widget.TextView valueText;
/**
 * Bindable gives order an id that the binding framework uses when it notifies that the property
 * changed.
 */
@Bindable
protected StoreOrderItem order;


    @NonNull
    public static OrderSendTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the app-wide default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderSendTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (OrderSendTypeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_order_send_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderSendTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderSendTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing no parent and attachToRoot false yields a detached root that the caller must add
        // to a view hierarchy itself.
        return (OrderSendTypeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_order_send_type, null, false, bindingComponent);
    }
    public static OrderSendTypeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated item_order_send_type root instead of creating new views; the
     * result of bind is cast to this type.
     */
    public static OrderSendTypeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (OrderSendTypeBinding)bind(bindingComponent, view, R.layout.item_order_send_type);
    }
}
