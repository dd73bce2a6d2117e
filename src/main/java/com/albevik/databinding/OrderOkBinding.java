/*
 * Connects the item_order_ok layout to a PendingOrderItem and exposes five views: an image, a
 * status layout and three text views. The inflate overloads end in DataBindingUtil.inflate,
 * filling in the default DataBindingComponent when the caller gives none. bind wraps a view
 * inflated earlier. Each result is cast to this class. The views are set once in the constructor,
 * and the order is changed later only through setItem.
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

public abstract class OrderOkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView userHeadImage;
    @NonNull
    public final LinearLayout orderStatusLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @Bindable
    protected PendingOrderItem item;

    protected OrderOkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView userHeadImage
        , LinearLayout orderStatusLayout
        , TextView titleText
        , TextView priceText
        , TextView countText
    ) {
        // The super call comes first, as Java demands, so ViewDataBinding holds the root view
        // before the five view fields are assigned in order.
        super(_bindingComponent, _root, _localFieldCount);
        this.userHeadImage = userHeadImage;
        this.orderStatusLayout = orderStatusLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.countText = countText;
    }

    @Nullable
    public PendingOrderItem getItem() {
        return item;
    }

    @NonNull
    public static OrderOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters. The cast throws if the layout's binding is another type.
        return (OrderOkBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_ok, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the caller gets a detached view to place itself.
        return (OrderOkBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_ok, null, false, bindingComponent);
    }

    public static OrderOkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderOkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing item_order_ok view instead of inflating a fresh copy.
        return (OrderOkBinding)bind(bindingComponent, view, R.layout.item_order_ok);
    }

    /**
     * Abstract, so the subclass decides how title, price and count text are filled from the item;
     * null is permitted.
     */
    public abstract void setItem(@Nullable PendingOrderItem item);
}
