/*
 * Gives the item_activie_layout row a typed binding. The static inflate and bind overloads all
 * lead to DataBindingUtil.inflate or ViewDataBinding.bind with that one layout id, and each casts
 * the result to this type. The constructor stores the three views the layout supplies. The
 * ShopFooterItem is read through getShopFooter but written through the abstract setShopFooter, so
 * a caller inflates or binds first and then hands in the item.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.myshop.ShopFooterItem;

/**
 * Abstract base for item_activie_layout. The ShopFooterItem is kept in playerShow and reached
 * through getShopFooter and setShopFooter; ItemActivieLayoutBindingImpl implements it.
 */
public abstract class ActiveLayoutItemBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can assign it inside setShopFooter; nothing here
     * writes it, so getShopFooter returns null until a footer item has been set.
     */
    @Bindable
    protected ShopFooterItem playerShow;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView countView;

    /**
     * The subclass passes nameView, layoutRoot and countView in this order; ItemActivieLayoutBindingImpl
     * takes them from slots 3, 5 and 4.
     */
    protected ActiveLayoutItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView nameView, LinearLayout layoutRoot, TextView countView) {
        // The superclass constructor must run before the view fields are assigned; it keeps root
        // and uses localFieldCount to size its per-field listener storage.
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.layoutRoot = layoutRoot;
        this.countView = countView;
    }

    @Nullable
    public ShopFooterItem getShopFooter() {
        return playerShow;
    }

    @NonNull
    public static ActiveLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() in its place. All overloads use
        // item_activie_layout.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActiveLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent or attachToParent false, the inflated root is not added to any view,
        // and the caller must attach it, for example by returning it from an adapter.
        return (ActiveLayoutItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_activie_layout, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActiveLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActiveLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout parameters are not resolved against any container,
        // so width and height from the layout may be replaced when the caller adds the view.
        return (ActiveLayoutItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_activie_layout, null, false, bindingComponent);
    }

    public static ActiveLayoutItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActiveLayoutItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_activie_layout; a root from another layout
        // yields a different binding class, and the cast would then fail.
        return (ActiveLayoutItemBinding)bind(bindingComponent, view, R.layout.item_activie_layout);
    }

    public abstract void setShopFooter(@Nullable ShopFooterItem shopFooter);
}
