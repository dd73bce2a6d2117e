/*
 * Declares the binding type for the item_select_product layout, exposing its titleText view and a
 * bindable SelectGoodsViewModel item. Instances come from the static inflate or bind factories.
 * setItem, implemented in ItemSelectProductBindingImpl, stores the model and schedules a refresh
 * of the views. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.albevik.R;
import com.albevik.playershow.ratingactive.viewmodel.SelectGoodsViewModel;

public abstract class ItemSelectProductBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    /**
     * Assigned by the subclass's setItem and returned by getItem; it is null until a model is set.
     */
    @android.databinding.Bindable
    protected SelectGoodsViewModel item;

    /**
     * Only titleText is passed up here; the container and the GoodsImageView stay private in
     * ItemSelectProductBindingImpl.
     */
    protected ItemSelectProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable SelectGoodsViewModel item);

    @Nullable
    public SelectGoodsViewModel getItem() {
        return item;
    }

    @NonNull
    public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this layout's binding class; when
        // attachToRoot is false, root only lends layout parameters.
        return (ItemSelectProductBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, so the caller adds the returned root to a
        // container.
        return (ItemSelectProductBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_product, null, false, bindingComponent);
    }

    public static ItemSelectProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ItemSelectProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view of item_select_product instead of inflating a new one.
        return (ItemSelectProductBinding)bind(bindingComponent, view, R.layout.item_select_product);
    }

}
