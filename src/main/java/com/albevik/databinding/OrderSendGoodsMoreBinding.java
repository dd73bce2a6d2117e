/*
 * Exposes the avatar image and clickable layout of item_order_send_goods_more together with the
 * OrderItemViewModel bound to them. Instances come from the inflate or bind factories, which pick
 * the layout by id and use the default data-binding component when none is given. The abstract
 * setOrder is how a new model reaches the views.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.mine.OrderItemViewModel;

public abstract class OrderSendGoodsMoreBinding extends ViewDataBinding {
    /**
     * View references are captured once here and kept in final fields, so they cannot change for
     * the life of the binding; localFieldCount goes unchanged to ViewDataBinding.
     */
    protected OrderSendGoodsMoreBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView avatarImage
        , android.widget.LinearLayout clickableLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.clickableLayout = clickableLayout;
    }
    @Nullable
    public OrderItemViewModel getOrder() {
        return order;
    }

    /**
     * Left abstract, so the implementation decides how the model reaches the views; getOrder only
     * reads the field and returns null until order is assigned.
     */
    public abstract void setOrder(@Nullable OrderItemViewModel order);

@NonNull
    public final android.widget.ImageView avatarImage;
@NonNull
    public final android.widget.LinearLayout clickableLayout;
    /**
     * Bindable gives this property an id that the binding framework uses for change notifications.
     */
    @Bindable
    protected OrderItemViewModel order;

@NonNull
    public static OrderSendGoodsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderSendGoodsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (OrderSendGoodsMoreBinding)android.databinding.DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_order_send_goods_more, root, attachToRoot, bindingComponent);
    }
@NonNull
    public static OrderSendGoodsMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent with attachToRoot false gives a detached view whose layout params are not
     * resolved against any parent.
     */
    @NonNull
    public static OrderSendGoodsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (OrderSendGoodsMoreBinding)android.databinding.DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_order_send_goods_more, null, false, bindingComponent);
    }
    public static OrderSendGoodsMoreBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated item_order_send_goods_more layout; the generic
     * ViewDataBinding that bind returns is cast to this type.
     */
    public static OrderSendGoodsMoreBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (OrderSendGoodsMoreBinding)bind(bindingComponent, view, com.albevik.R.layout.item_order_send_goods_more);
    }

}
