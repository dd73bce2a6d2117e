/*
 * Declares the binding type for the item_select_message_product layout. It holds four views from
 * that layout, two images and two texts, and the bindable ProductMessageItem they display. Callers
 * get an instance from a static inflate or bind factory and then pass an item to setProduct, which
 * ItemSelectMessageProductBindingImpl implements to store the item and refresh the views. The
 * factories differ only in whether a parent, an attach flag or a binding component is given. Forms
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.albevik.databinding;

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
import com.albevik.huanxinim.model.ProductMessageItem;

public abstract class ItemSelectMessageProductBinding extends ViewDataBinding {

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final ImageView selectImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    /**
     * Returned by getProduct and assigned in ItemSelectMessageProductBindingImpl.setProduct; it is
     * null until an item is set.
     */
    @android.databinding.Bindable
    protected ProductMessageItem product;

    /**
     * Receives views already located in the inflated layout; _localFieldCount is the number of
     * observable slots, and ItemSelectMessageProductBindingImpl passes 1.
     */
    protected ItemSelectMessageProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView productImage, ImageView selectImage, TextView nameText, TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.selectImage = selectImage;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setProduct(@Nullable ProductMessageItem product);

    @Nullable
    public ProductMessageItem getProduct() {
        return product;
    }

    @NonNull
    public static ItemSelectMessageProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemSelectMessageProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this layout's binding class; when
        // attachToRoot is false, root only lends layout parameters.
        return (ItemSelectMessageProductBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_message_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectMessageProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemSelectMessageProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return (ItemSelectMessageProductBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_message_product, null, false, bindingComponent);
    }

    public static ItemSelectMessageProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ItemSelectMessageProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return (ItemSelectMessageProductBinding)bind(bindingComponent, view, R.layout.item_select_message_product);
    }

}
