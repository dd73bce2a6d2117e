/*
 * Binds the item_order_more_ok layout to an OrderItemViewModel and exposes three of its views as
 * fields. Inflation goes through DataBindingUtil.inflate, and bind wraps an existing view. Either
 * path uses the default DataBindingComponent when none is given and casts the result to this type.
 * The view fields are fixed once in the constructor, while the model is swapped through setItem
 * and read through getItem.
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
import com.albevik.mine.OrderItemViewModel;

public abstract class OrderMoreOkBinding extends ViewDataBinding {
    /**
     * Final and assigned only in the constructor, so these references stay the same for the life
     * of the binding.
     */
    @NonNull
    public final ImageView userHeadImage;
    @NonNull
    public final LinearLayout orderStatusLayout;
    @NonNull
    public final TextView moreButton;
    @Bindable
    protected OrderItemViewModel item;

    protected OrderMoreOkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView userHeadImage
        , LinearLayout orderStatusLayout
        , TextView moreButton
    ) {
        // Java requires the super call first: ViewDataBinding receives the root view and local
        // field count before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.userHeadImage = userHeadImage;
        this.orderStatusLayout = orderStatusLayout;
        this.moreButton = moreButton;
    }

    @Nullable
    public OrderItemViewModel getItem() {
        return item;
    }

    @NonNull
    public static OrderMoreOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderMoreOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true the inflated view is added to root; if false, root only supplies
        // layout parameters.
        return (OrderMoreOkBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_more_ok, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderMoreOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderMoreOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the view is returned unattached and without parent-derived
        // layout parameters.
        return (OrderMoreOkBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_more_ok, null, false, bindingComponent);
    }

    public static OrderMoreOkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderMoreOkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from item_order_more_ok; a binding of another type fails the
        // cast with ClassCastException.
        return (OrderMoreOkBinding)bind(bindingComponent, view, R.layout.item_order_more_ok);
    }

    /**
     * Abstract; the concrete subclass defines how the model's data reaches the views, and null is
     * allowed.
     */
    public abstract void setItem(@Nullable OrderItemViewModel item);
}
