/*
 * Gives the item_active_select_product row a typed binding that holds one TextView and a GoodsItem
 * kept in playerShow. The inflate overloads without a component or parent delegate step by step to
 * DataBindingUtil.inflate, and bind delegates to ViewDataBinding.bind. Each overload then casts
 * the result to this type. Writing the item goes through the abstract setPlayerShow, which a
 * subclass must provide; reading it goes through getPlayerShow.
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
import android.widget.TextView;

import com.albevik.R;
import com.albevik.playershow.GoodsItem;

/**
 * Abstract base for the item_active_select_product layout. Subclasses supply the views and
 * implement setPlayerShow; ItemActiveSelectProductBindingImpl is one.
 */
public abstract class ActiveProductItemBinding extends ViewDataBinding {

    /**
     * Written by the subclass in setPlayerShow; until then getPlayerShow returns null, so callers
     * reading it before setting must handle null.
     */
    @Bindable
    protected GoodsItem playerShow;
    @NonNull
    public final TextView textView;

    /**
     * localFieldCount goes straight to the superclass; ItemActiveSelectProductBindingImpl passes 0.
     */
    protected ActiveProductItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView textView) {
        // The superclass is set up first with root and localFieldCount; a count of 0 means no
        // observable fields are tracked for change notifications.
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    @Nullable
    public GoodsItem getPlayerShow() {
        return playerShow;
    }

    @NonNull
    public static ActiveProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() in its place. Every inflate and bind overload
        // uses the same layout id.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActiveProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Passing attachToParent true adds the root to parent during inflation, so the caller must
        // not add it again.
        return (ActiveProductItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_active_select_product, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActiveProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActiveProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root is created detached and the caller decides where it
        // goes.
        return (ActiveProductItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_active_select_product, null, false, bindingComponent);
    }

    public static ActiveProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActiveProductItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind expects the root view of an item_active_select_product layout; the cast assumes the
        // binding found for that view is this type.
        return (ActiveProductItemBinding)bind(bindingComponent, view, R.layout.item_active_select_product);
    }

    /**
     * The subclass implements this setter; it is expected to store the value in playerShow so that
     * getPlayerShow sees it.
     */
    public abstract void setPlayerShow(@Nullable GoodsItem PlayerShow);
}
