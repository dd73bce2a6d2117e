/*
 * Binds the item_rect_img layout, which exposes no view fields, only one bindable HeaderItem
 * variable. ItemRectImgBindingImpl supplies the setter and the binding pass, and getImageItem
 * reads the stored value back. The static inflate and bind overloads pass the layout id to
 * DataBindingUtil, using its default component when none is given, and cast the result to this
 * type.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.storeshow.detail.HeaderItem;

public abstract class ItemRectImgBinding extends ViewDataBinding {

    @android.databinding.Bindable
    protected HeaderItem imageItem;

    /**
     * Takes no view arguments because the layout offers none to callers; the subclass keeps its
     * only view privately.
     */
    protected ItemRectImgBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Abstract; the implementing binding stores the item and schedules the view update.
     */
    public abstract void setImageItem(@Nullable HeaderItem imageItem);

    @Nullable
    public HeaderItem getImageItem() {
        return imageItem;
    }

    @NonNull
    public static ItemRectImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRectImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRectImgBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_rect_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRectImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRectImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRectImgBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_rect_img, null, false, bindingComponent);
    }
    public static ItemRectImgBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from item_rect_img for the cast to match.
     */
    public static ItemRectImgBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRectImgBinding)bind(bindingComponent, view, R.layout.item_rect_img);
    }
}
