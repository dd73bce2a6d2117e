/*
 * Abstract binding that exposes the header's two image views as final fields and holds one
 * bindable store model. A subclass maps the views by id and implements setStore, so the views are
 * fixed at construction while the model can be set later.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for item_shopcar_store: the store header of a group of cart rows, with its select mark.
 */
public abstract class AbstractStoreItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView headImage;
    @NonNull
    public final android.widget.ImageView selectImage;

    @Bindable
    protected com.albevik.shoppingcart.StoreItemViewModel store;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged and sizes the observed-field slots it
     * tracks.
     */
    protected AbstractStoreItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView headImage
        , android.widget.ImageView selectImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headImage = headImage;
        this.selectImage = selectImage;
    }

    public abstract void setStore(@Nullable com.albevik.shoppingcart.StoreItemViewModel store);
}
