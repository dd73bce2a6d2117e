/*
 * Ties the item_product layout to one Product bean, held as product, and exposes four views:
 * image, name, desc and price. The inflate overloads create new views from the layout through
 * DataBindingUtil, while the bind overloads attach to views that already exist. Overloads that
 * omit a DataBindingComponent pass the default from DataBindingUtil. Callers get an instance from
 * a factory and then give it a Product through the abstract setProduct.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.data.bean.Product;

public abstract class ItemProductBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView price;
    // variables
    @android.databinding.Bindable
    protected Product product;


    /**
     * Each view argument is stored once in a final field; localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ItemProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView image, TextView name, TextView desc, TextView price) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.name = name;
        this.desc = desc;
        this.price = price;
    }
    public abstract void setProduct(@Nullable com.albevik.data.bean.Product Product);
    @Nullable
    public com.albevik.data.bean.Product getProduct() {
        return product;
    }


    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes item_product yields this binding type. If attachToRoot is false, a
        // non-null root only provides layout parameters.
        return (ItemProductBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the new root view gets no container layout parameters
        // until it is added to a ViewGroup.
        return (ItemProductBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_product, null, false, bindingComponent);
    }
    public static ItemProductBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated; it must be the root of item_product for the cast
        // to succeed.
        return (ItemProductBinding)bind(bindingComponent, view, R.layout.item_product);
    }

}
