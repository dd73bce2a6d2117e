/*
 * Base binding type for the item_chat_order layout. It exposes the picture and price views as
 * public fields, keeps the bound SellerSimpleOrderItem in item, and offers static factories. The
 * inflate overloads build the view tree through DataBindingUtil and return the binding it creates.
 * The bind overloads wrap a view that was already inflated from the same layout. Subclasses supply
 * setItem, which pushes the item's values into the views.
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
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.myshop.SellerSimpleOrderItem;
import com.albevik.ui.widget.GoodsImageView;

public abstract class ItemChatOrderBinding extends ViewDataBinding {
    @NonNull
    public final GoodsImageView image;
    @NonNull
    public final TextView price;
    @Bindable
    protected SellerSimpleOrderItem item;

    /**
     * Receives views the subclass has already looked up. localFieldId goes straight through to
     * ViewDataBinding.
     */
    protected ItemChatOrderBinding(DataBindingComponent bindingComponent, View root_, int localFieldId, GoodsImageView image, TextView price) {
        super(bindingComponent, root_, localFieldId);
        this.image = image;
        this.price = price;
    }

    /**
     * Returns whatever setItem last stored, which may be null.
     */
    @Nullable
    public SellerSimpleOrderItem getItem() {
        return item;
    }

    /**
     * Implementations store the item and schedule a rebind. Null is accepted.
     */
    public abstract void setItem(@Nullable SellerSimpleOrderItem item);

    @NonNull
    public static ItemChatOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is needed because DataBindingUtil returns the general ViewDataBinding type for
     * R.layout.item_chat_order.
     */
    @NonNull
    public static ItemChatOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemChatOrderBinding) DataBindingUtil.inflate(inflater, R.layout.item_chat_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent with attachToRoot false. The new tree stays detached, and its root
     * layout parameters are not resolved against any parent.
     */
    @NonNull
    public static ItemChatOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemChatOrderBinding) DataBindingUtil.inflate(inflater, R.layout.item_chat_order, null, false, bindingComponent);
    }

    /**
     * Wraps an existing item_chat_order view with the default binding component instead of
     * inflating a new one.
     */
    public static ItemChatOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChatOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemChatOrderBinding) bind(bindingComponent, view, R.layout.item_chat_order);
    }
}
