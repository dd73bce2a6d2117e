/*
 * Ties the item_productinout_content layout to one TitleItem, held as item, and exposes its
 * ImageView img and TextView tvData. The class name capitalises Inout, but every factory refers to
 * the resource as item_productinout_content. The inflate overloads build a new view tree through
 * DataBindingUtil, and the bind overloads wrap one that is already inflated. Overloads without a
 * DataBindingComponent fall back to the default component. Callers take an instance from a
 * factory, then set data through the abstract setItem.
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

public abstract class ItemProductInoutContentBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView tvData;
    // variables
    @android.databinding.Bindable
    protected com.albevik.mine.myshop.TitleItem item;


    /**
     * localFieldCount is the number of observable slots the subclass watches.
     * ItemProductinoutContentBindingImpl passes 0.
     */
    protected ItemProductInoutContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView img, TextView tvData) {
        // The superclass call must come first. The two final view fields are then set once from
        // views the caller has located.
        super(bindingComponent, root, localFieldCount);
        this.img = img;
        this.tvData = tvData;
    }
    public abstract void setItem(@Nullable com.albevik.mine.myshop.TitleItem Item);
    @Nullable
    public com.albevik.mine.myshop.TitleItem getItem() {
        return item;
    }


    @NonNull
    public static ItemProductInoutContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductInoutContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is unchecked, so item_productinout_content must produce this binding type. With
        // attachToRoot false, root only supplies layout parameters.
        return (ItemProductInoutContentBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_productinout_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProductInoutContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductInoutContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view has no container layout parameters until it is
        // added to a ViewGroup.
        return (ItemProductInoutContentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_productinout_content, null, false, bindingComponent);
    }
    public static ItemProductInoutContentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductInoutContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_productinout_content, or the cast to this
        // type fails.
        return (ItemProductInoutContentBinding)bind(bindingComponent, view, R.layout.item_productinout_content);
    }

}
