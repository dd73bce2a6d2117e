/*
 * Declares the typed binding for the item_item_port layout. Its only bound variable is a
 * CategoryItem, and it exposes no view fields. The inflate overloads create the layout, the bind
 * overloads wrap a view that is already inflated, and overloads without a component use the
 * default DataBindingComponent. The subclass implements setItem and the rebinding, and getItem
 * returns the value that setter last stored.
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

import com.albevik.ui.home.CategoryItem;

public abstract class ItemItemPortBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setItem. Null is accepted at this level.
     */
    @Bindable
    protected CategoryItem item;

    /**
     * No view references are passed up, so callers reach the layout's views only through
     * getRoot().
     */
    protected ItemItemPortBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setItem(@Nullable CategoryItem item);

    @Nullable
    public CategoryItem getItem() {
        return item;
    }

    @NonNull
    public static ItemItemPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemItemPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout resource maps to this binding type. The view is
        // attached to root only when attachToRoot is true.
        return (ItemItemPortBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_item_port, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemItemPortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemItemPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached and its XML layout params are not
        // resolved against a container.
        return (ItemItemPortBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_item_port, null, false, bindingComponent);
    }
    public static ItemItemPortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemItemPortBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an item_item_port layout that was inflated elsewhere.
        return (ItemItemPortBinding)bind(bindingComponent, view, com.albevik.R.layout.item_item_port);
    }
}
