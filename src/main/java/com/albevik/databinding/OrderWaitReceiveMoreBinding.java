/*
 * Binds the item_order_wait_receive_more layout, which exposes a single product image view, to an
 * OrderItemViewModel via Android Data Binding. The static factories either inflate that layout or
 * attach to an existing view of it, each using the default DataBindingComponent unless one is
 * supplied. setItem is abstract, so the concrete subclass decides how the model reaches the image.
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

import com.albevik.R;
import com.albevik.mine.OrderItemViewModel;

public abstract class OrderWaitReceiveMoreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView productImage;

    /**
     * Bindable property that getItem returns; it stays null unless assigned.
     */
    @Bindable
    protected OrderItemViewModel mItem;

    /**
     * The constructor keeps the product image reference and forwards the rest to ViewDataBinding.
     */
    protected OrderWaitReceiveMoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView productImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = productImage;
    }

    public abstract void setItem(@Nullable OrderItemViewModel Item);

    @Nullable
    public OrderItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static OrderWaitReceiveMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, filling in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderWaitReceiveMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderWaitReceiveMoreBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_wait_receive_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderWaitReceiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderWaitReceiveMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no container, so no layout parameters come from a parent.
        return (OrderWaitReceiveMoreBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_wait_receive_more, null, false, bindingComponent);
    }

    public static OrderWaitReceiveMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderWaitReceiveMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses an existing item_order_wait_receive_more view instead of inflating a fresh copy.
        return (OrderWaitReceiveMoreBinding)bind(bindingComponent, view, R.layout.item_order_wait_receive_more);
    }

}
