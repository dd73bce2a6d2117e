/*
 * Ties the item_praise_detail layout to one PraiseListItem, held as playerShow, and exposes the
 * layout's TagFlowLayout as flowLayout. Every static factory ends in one of two calls:
 * DataBindingUtil.inflate, which builds a new view tree, or the bind helper of ViewDataBinding,
 * which wraps a tree that already exists. Overloads without a DataBindingComponent pass the
 * default component. Callers take an instance from a factory and then hand it data through
 * setPlayerShow.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;

public abstract class ItemPraiseDetailBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout flowLayout;
    // variables
    @android.databinding.Bindable
    protected com.albevik.playershow.PraiseListItem playerShow;


    protected ItemPraiseDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.zhy.view.flowlayout.TagFlowLayout flowLayout) {
        super(bindingComponent, root, localFieldCount);
        this.flowLayout = flowLayout;
    }
    public abstract void setPlayerShow(@Nullable com.albevik.playershow.PraiseListItem PlayerShow);
    @Nullable
    public com.albevik.playershow.PraiseListItem getPlayerShow() {
        return playerShow;
    }


    @NonNull
    public static ItemPraiseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPraiseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only when item_praise_detail produces this binding type. With
        // attachToRoot false, a non-null root only supplies layout parameters and the view is not
        // added to it.
        return (ItemPraiseDetailBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_praise_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPraiseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPraiseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPraiseDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_praise_detail, null, false, bindingComponent);
    }
    public static ItemPraiseDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPraiseDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_praise_detail, or the cast to this type
        // fails.
        return (ItemPraiseDetailBinding)bind(bindingComponent, view, R.layout.item_praise_detail);
    }

}
