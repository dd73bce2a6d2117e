package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.c;
import android.databinding.k;
import android.databinding.l;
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
 * through getShopFooter and setShopFooter; ShopFooterBinding implements it.
 */
public abstract class ActiveLayoutItemBinding extends ViewDataBinding {

    @c
    protected ShopFooterItem playerShow;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView countView;

    /**
     * The subclass passes nameView, layoutRoot and countView in this order; ShopFooterBinding
     * takes them from slots 3, 5 and 4.
     */
    protected ActiveLayoutItemBinding(k bindingComponent, View root, int localFieldCount
            , TextView nameView, LinearLayout layoutRoot, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.layoutRoot = layoutRoot;
        this.countView = countView;
    }

    /**
     * The getter name differs from the field, but both refer to the same ShopFooterItem.
     */
    @Nullable
    public ShopFooterItem getShopFooter() {
        return playerShow;
    }

    @NonNull
    public static ActiveLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Overloads without a component pass l.a() in its place. All overloads use
        // item_activie_layout.
        return inflate(inflater, parent, attachToParent, l.a());
    }

    @NonNull
    public static ActiveLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable k bindingComponent) {
        return (ActiveLayoutItemBinding) l.a(inflater, R.layout.item_activie_layout, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActiveLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, l.a());
    }

    @NonNull
    public static ActiveLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable k bindingComponent) {
        // No parent and no attach, so the caller adds the root.
        return (ActiveLayoutItemBinding) l.a(inflater, R.layout.item_activie_layout, null, false, bindingComponent);
    }

    public static ActiveLayoutItemBinding bind(@NonNull View view) {
        return bind(view, l.a());
    }

    public static ActiveLayoutItemBinding bind(@NonNull View view, @Nullable k bindingComponent) {
        // Wraps an already inflated item_activie_layout view.
        return (ActiveLayoutItemBinding)a(bindingComponent, view, R.layout.item_activie_layout);
    }

    public abstract void setShopFooter(@Nullable ShopFooterItem shopFooter);
}
