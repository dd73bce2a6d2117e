/*
 * Declares the binding type for the item_home_store layout. It exposes the three product images
 * and the avatar as final views and holds the bound StoreItem, while a subclass maps the views and
 * implements setStore. Every static inflate and bind helper goes through DataBindingUtil or
 * ViewDataBinding.bind with that layout id, uses the default binding component unless one is
 * passed, and casts the result to this type.
 */
package com.albevik.storeshow.detail;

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
import com.albevik.ui.widget.LoadingImageView;

public abstract class StoreItemBinding extends ViewDataBinding {
    @NonNull
    public final LoadingImageView productImage1;
    @NonNull
    public final LoadingImageView productImage2;
    @NonNull
    public final LoadingImageView productImage3;
    @NonNull
    public final ImageView avatarImage;
    @Bindable
    protected StoreItem store;

    /**
     * The views arrive already looked up by the subclass, so this constructor only stores them.
     */
    protected StoreItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LoadingImageView productImage1, LoadingImageView productImage2, LoadingImageView productImage3, ImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.productImage1 = productImage1;
        this.productImage2 = productImage2;
        this.productImage3 = productImage3;
        this.avatarImage = avatarImage;
    }

    @Nullable
    public StoreItem getStore() {
        return store;
    }

    public abstract void setStore(@Nullable StoreItem store);

    @NonNull
    public static StoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return (StoreItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_store, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // With no parent given, the view is not attached and gets no parent layout parameters.
        return (StoreItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_store, null, false, bindingComponent);
    }

    public static StoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoreItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Binds a view that is already inflated; the cast holds only for a view inflated from
        // item_home_store.
        return (StoreItemBinding)bind(bindingComponent, view, R.layout.item_home_store);
    }
}
