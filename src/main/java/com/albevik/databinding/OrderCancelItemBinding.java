/*
 * Binds the item_order_cancel layout to a PendingOrderItem. Its avatar image and title, time and
 * content text views are exposed as final fields. Every inflate and bind factory hands this layout
 * id to DataBindingUtil or ViewDataBinding.bind, with the shorter overloads filling in the default
 * component. After construction the model goes in through the abstract setItem and comes back out
 * through getItem.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.PendingOrderItem;

public abstract class OrderCancelItemBinding extends ViewDataBinding {
    @android.databinding.Bindable
    protected PendingOrderItem item;
    /**
     * These fields are final and non-null because the constructor assigns each one exactly once
     * from references found in the inflated layout.
     */
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;

    /**
     * Passes localFieldCount to the base class before storing the four views, so the base is set
     * up before any field of this class is assigned.
     */
    protected OrderCancelItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView avatar
        , TextView titleText
        , TextView timeText
        , TextView contentText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.titleText = titleText;
        this.timeText = timeText;
        this.contentText = contentText;
    }
    /**
     * Subclasses store the model in item here. Until the first call, getItem returns null.
     */
    public abstract void setItem(@Nullable PendingOrderItem item);
    @Nullable
    public PendingOrderItem getItem() {
        return item;
    }
    @NonNull
    public static OrderCancelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the new view to root. False only borrows root's layout params,
     * leaving attachment to the caller.
     */
    @NonNull
    public static OrderCancelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderCancelItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_cancel, root, attachToRoot, bindingComponent);    }
    @NonNull
    public static OrderCancelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    public static OrderCancelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, so the returned root has no parent until
        // the caller adds it.
        return (OrderCancelItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_cancel, null, false, bindingComponent);        }
    public static OrderCancelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());    }
    /**
     * The view must come from item_order_cancel, since this layout id determines the binding that
     * the cast expects.
     */
    public static OrderCancelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OrderCancelItemBinding)bind(bindingComponent, view, R.layout.item_order_cancel);    }
}
