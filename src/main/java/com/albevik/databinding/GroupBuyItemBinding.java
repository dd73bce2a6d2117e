/*
 * Binds the group_buy_item layout: it exposes the layout's countdown view and three text views as
 * final fields, keeps one bindable GroupBuyItem, and offers static inflate and bind factories
 * keyed to that layout id. Setting the item is abstract, so a subclass pushes its values into the
 * views. getGroupItem returns the last value set, or null.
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

import cn.iwgang.countdownview.CountdownView;

import com.albevik.groupbuying.GroupBuyItem;

public abstract class GroupBuyItemBinding extends ViewDataBinding {

    @android.databinding.Bindable

    protected GroupBuyItem groupItem;

    @NonNull

    public final CountdownView countdownView;

    @NonNull

    public final TextView originalPriceText;

    @NonNull

    public final TextView salePriceText;

    @NonNull

    public final TextView statusText;

    /**
     * The subclass must pass the views in this order. The three TextView parameters share a type,
     * so a swap compiles but binds the wrong view.
     */
    protected GroupBuyItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , CountdownView countdownView
        , TextView originalPriceText
        , TextView salePriceText
        , TextView statusText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.countdownView = countdownView;
        this.originalPriceText = originalPriceText;
        this.salePriceText = salePriceText;
        this.statusText = statusText;
    }

    public abstract void setGroupItem(@Nullable GroupBuyItem groupItem);

    @Nullable
    public GroupBuyItem getGroupItem() {
        return groupItem;
    }

    @NonNull
    public static GroupBuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupBuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GroupBuyItemBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.group_buy_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupBuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root with attachToRoot false returns a detached tree that the caller must add to
        // a parent itself.
        return (GroupBuyItemBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.group_buy_item, null, false, bindingComponent);
    }

    public static GroupBuyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GroupBuyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view being the root of a group_buy_item layout.
        return (GroupBuyItemBinding)bind(bindingComponent, view, com.albevik.R.layout.group_buy_item);
    }
}
