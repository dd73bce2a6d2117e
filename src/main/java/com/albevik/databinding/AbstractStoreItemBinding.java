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

import com.albevik.R;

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

    protected AbstractStoreItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView headImage
        , android.widget.ImageView selectImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headImage = headImage;
        this.selectImage = selectImage;
    }

    public abstract void setStore(@Nullable com.albevik.shoppingcart.StoreItemViewModel store);

    @Nullable
    public com.albevik.shoppingcart.StoreItemViewModel getStore() {
        return store;
    }

    @NonNull
    public static AbstractStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_shopcar_store, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_shopcar_store, null, false, component);
    }

    public static AbstractStoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractStoreItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (AbstractStoreItemBinding) bind(component, view, R.layout.item_shopcar_store);
    }
}
