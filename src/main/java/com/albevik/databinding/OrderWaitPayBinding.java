/*
 * Holds the views of the item_order_wait_pay layout, a countdown view, a product image and title,
 * status, price and time text views, along with the PendingOrderItem shown in them. All views are
 * assigned once in the constructor and never reassigned, while the order changes only through the
 * abstract setOrder. The inflate overloads either place the layout under a parent or return a
 * detached root, bind wraps an existing root, and each uses the default binding component when
 * none is supplied.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.mine.PendingOrderItem;

public abstract class OrderWaitPayBinding extends ViewDataBinding {
    protected OrderWaitPayBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , cn.iwgang.countdownview.CountdownView countdownView
        , android.widget.ImageView productImage
        , android.widget.TextView titleText
        , android.widget.TextView statusText
        , android.widget.TextView priceText
        , android.widget.TextView timeText
        ) {
        // The super call must run before the final view fields are assigned; it records the
        // binding component, the root view and the local field count.
        super(bindingComponent, root, localFieldCount);
        this.countdownView = countdownView;
        this.productImage = productImage;
        this.titleText = titleText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.timeText = timeText;
    }
    @Nullable
    public PendingOrderItem getOrder() {
        return order;
    }

    /**
     * Abstract; getOrder reads the protected field directly, so it returns null until some
     * implementation assigns order.
     */
    public abstract void setOrder(@Nullable PendingOrderItem order);

@NonNull
    public final cn.iwgang.countdownview.CountdownView countdownView;
@NonNull
    public final android.widget.ImageView productImage;
@NonNull
    public final android.widget.TextView titleText;
@NonNull
    public final android.widget.TextView statusText;
@NonNull
    public final android.widget.TextView priceText;
@NonNull
    public final android.widget.TextView timeText;
    /**
     * Bindable gives this field an id that the binding framework uses for change notifications.
     */
    @Bindable
    protected PendingOrderItem order;

@NonNull
    public static OrderWaitPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderWaitPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (OrderWaitPayBinding)android.databinding.DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_order_wait_pay, root, attachToRoot, bindingComponent);
    }
@NonNull
    public static OrderWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderWaitPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false the root is not attached anywhere, and the
        // caller adds it to a hierarchy.
        return (OrderWaitPayBinding)android.databinding.DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_order_wait_pay, null, false, bindingComponent);
    }
    public static OrderWaitPayBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must already be the root of an inflated item_order_wait_pay layout; the generic
     * ViewDataBinding that bind returns is cast to OrderWaitPayBinding.
     */
    public static OrderWaitPayBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (OrderWaitPayBinding)bind(bindingComponent, view, com.albevik.R.layout.item_order_wait_pay);
    }

}
