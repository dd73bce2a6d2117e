/*
 * Exposes an active product row's name and price TextViews together with the bound
 * ActiveGoodsItem, and offers static ways to get an instance. It can inflate the
 * item_current_active_product layout or bind a view already built from it. The item sits in a
 * protected field that the subclass sets through setPlayerShowItem and getPlayerShowItem returns.
 * The subclass keeps the row's other views private. Overloads without a DataBindingComponent use
 * DataBindingUtil's default one.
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

import com.albevik.R;
import com.albevik.playershow.ActiveGoodsItem;

public abstract class ItemCurrentActiveProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    /**
     * Null until setPlayerShowItem runs. The subclass reads it both when binding and when the buy
     * button is tapped.
     */
    @Bindable
    protected ActiveGoodsItem playerShowItem;
    protected ItemCurrentActiveProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvName
        , TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }
    /**
     * The implementation stores the item, marks it dirty and schedules a rebind of the image,
     * texts and discount visibility.
     */
    public abstract void setPlayerShowItem(@Nullable ActiveGoodsItem playerShowItem);
    @Nullable
    public ActiveGoodsItem getPlayerShowItem() {
        return playerShowItem;
    }
    @NonNull
    public static ItemCurrentActiveProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCurrentActiveProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCurrentActiveProductBinding)DataBindingUtil.inflate(inflater, R.layout.item_current_active_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCurrentActiveProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCurrentActiveProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCurrentActiveProductBinding)DataBindingUtil.inflate(inflater, R.layout.item_current_active_product, null, false, bindingComponent);
    }
    public static ItemCurrentActiveProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Works on a view that already exists. The view must come from item_current_active_product for
     * the cast to hold.
     */
    public static ItemCurrentActiveProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCurrentActiveProductBinding)bind(bindingComponent, view, R.layout.item_current_active_product);
    }
}
