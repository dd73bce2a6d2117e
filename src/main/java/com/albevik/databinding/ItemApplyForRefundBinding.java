/*
 * Wraps the item_apply_for_refund layout as a data binding that exposes an ImageView and a
 * TextView and holds one RefundGoodsItem variable. The constructor takes the child views and
 * stores them in final fields, so they are fixed for the binding's lifetime. The static inflate
 * and bind overloads all route to the data binding library with R.layout.item_apply_for_refund,
 * and the ones without a component use the default. The refund item is set through an abstract
 * setter and read back through getRefund.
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
import com.albevik.mine.RefundGoodsItem;

public abstract class ItemApplyForRefundBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * Holds the last value given to the setter's implementation, and is null before one is given.
     */
    @Bindable
    protected RefundGoodsItem refund;

    protected ItemApplyForRefundBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , TextView textView
    ) {
        // The superclass is given the component, root view and localFieldCount before the child
        // views are stored.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Abstract, so the refund field changes only through an implementation of this method.
     */
    public abstract void setRefund(@Nullable RefundGoodsItem refund);

    @Nullable
    public RefundGoodsItem getRefund() {
        return refund;
    }

    @NonNull
    public static ItemApplyForRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemApplyForRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // The cast to ItemApplyForRefundBinding throws ClassCastException unless the library
        // creates this type for item_apply_for_refund.
        return (ItemApplyForRefundBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_apply_for_refund, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ItemApplyForRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemApplyForRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned binding's root is detached until the
        // caller inserts it.
        return (ItemApplyForRefundBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_apply_for_refund, null, false, bindingComponent);
    }


    public static ItemApplyForRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ItemApplyForRefundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from item_apply_for_refund instead of inflating a new one.
        return (ItemApplyForRefundBinding) bind(bindingComponent, view, R.layout.item_apply_for_refund);
    }

}
