/*
 * Links the item_order_send_goods layout to a PendingOrderItem, the same model type OrderOkBinding
 * uses, but exposes an actionText view in place of price and count. The inflate overloads end in
 * DataBindingUtil.inflate, and bind wraps an existing view. Both use the default
 * DataBindingComponent unless one is supplied, and both cast to this class. The four views are
 * fixed in the constructor, while setItem and getItem carry the changing order.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.PendingOrderItem;

public abstract class OrderSendGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView userHeadImage;
    @NonNull
    public final LinearLayout orderStatusLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView actionText;
    @Bindable
    protected PendingOrderItem item;

    protected OrderSendGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView userHeadImage
        , LinearLayout orderStatusLayout
        , TextView titleText
        , TextView actionText
    ) {
        // ViewDataBinding must be built first, per Java's rule on super calls, before the four
        // view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.userHeadImage = userHeadImage;
        this.orderStatusLayout = orderStatusLayout;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    @Nullable
    public PendingOrderItem getItem() {
        return item;
    }

    @NonNull
    public static OrderSendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true makes root the parent of the new view; false borrows root's layout
        // parameters only. A binding of another type fails the cast.
        return (OrderSendGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_send_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderSendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the returned view is detached and the caller must attach
        // it.
        return (OrderSendGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_send_goods, null, false, bindingComponent);
    }

    public static OrderSendGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderSendGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from item_order_send_goods; a view from another layout
        // fails the cast.
        return (OrderSendGoodsBinding)bind(bindingComponent, view, R.layout.item_order_send_goods);
    }

    /**
     * Abstract; a concrete subclass determines how the order fills titleText and actionText, and a
     * null order is accepted.
     */
    public abstract void setItem(@Nullable PendingOrderItem item);
}
