/*
 * Binds the item_rect_text layout, which exposes no view fields, only one bindable FooterItem
 * variable. ItemRectTextBindingImpl supplies the setter and the binding pass, and getTextItem
 * reads the stored value back. The static inflate and bind overloads send the layout id to
 * DataBindingUtil, with its default component when none is given, and cast the result to this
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
import com.albevik.storeshow.detail.FooterItem;

public abstract class ItemRectTextBinding extends ViewDataBinding {

    @android.databinding.Bindable
    protected FooterItem textItem;

    /**
     * No view arguments: the layout offers no views to callers, and the subclass keeps its text
     * view privately.
     */
    protected ItemRectTextBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Abstract; the implementing binding stores the item and schedules the text update.
     */
    public abstract void setTextItem(@Nullable FooterItem textItem);

    @Nullable
    public FooterItem getTextItem() {
        return textItem;
    }

    @NonNull
    public static ItemRectTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRectTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRectTextBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_rect_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRectTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRectTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRectTextBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_rect_text, null, false, bindingComponent);
    }
    public static ItemRectTextBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from item_rect_text.
     */
    public static ItemRectTextBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRectTextBinding)bind(bindingComponent, view, R.layout.item_rect_text);
    }
}
