/*
 * Declares the typed binding for the item_home_store_title layout. Its bound variable is a
 * ButtonItem, and it exposes the title text view. inflate creates the layout and bind wraps an
 * existing one. Overloads without a DataBindingComponent use the default component. The concrete
 * subclass implements setItem and decides how the item reaches the views, and getItem returns
 * whatever that setter stored last.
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

import com.albevik.ui.home.ButtonItem;

public abstract class ItemHomeStoreTitleBinding extends ViewDataBinding {
    /**
     * Only setItem in the subclass writes this field. A null item clears the title on the next
     * rebind.
     */
    @Bindable
    protected ButtonItem item;
    @NonNull
    public final TextView titleView;

    /**
     * The implementation passes 0 here, so changes inside ButtonItem are not observed, and the row
     * updates only through setItem.
     */
    protected ItemHomeStoreTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
    public abstract void setItem(@Nullable ButtonItem item);

    @Nullable
    public ButtonItem getItem() {
        return item;
    }

    @NonNull
    public static ItemHomeStoreTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeStoreTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout resource maps to this binding type. The view is added
        // to root only when attachToRoot is true.
        return (ItemHomeStoreTitleBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_home_store_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeStoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeStoreTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is never attached and its XML layout params are
        // not resolved against a container.
        return (ItemHomeStoreTitleBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_home_store_title, null, false, bindingComponent);
    }
    public static ItemHomeStoreTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeStoreTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an item_home_store_title layout that was inflated
        // elsewhere.
        return (ItemHomeStoreTitleBinding)bind(bindingComponent, view, com.albevik.R.layout.item_home_store_title);
    }
}
