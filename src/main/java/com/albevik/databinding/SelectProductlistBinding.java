/*
 * Binds the product-picking list layout: a status frame, a back-to-top image, a RecyclerView and a
 * swipe-refresh container, plus an item listener and an observable list as bindable inputs.
 * Instances come from the inflate or bind factories, which all resolve select_productlist through
 * DataBindingUtil. The subclass turns changes to either input into a fresh RecyclerView adapter.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;
import com.albevik.ui.widget.LoadStatusFramLayout;

/**
 * 选择商品列表
 */

public abstract class SelectProductlistBinding extends ViewDataBinding {
    /**
     * The subclass writes this in setListener; getListener returns whatever was last set, which
     * may be null.
     */
    @Bindable
    protected ItemHolder listener;
    /**
     * The subclass observes this list, so in-place changes reach the screen as well as
     * replacements.
     */
    @Bindable
    protected ObservableArrayList listItems;
    
    @NonNull
    public final LoadStatusFramLayout loadStatus;
    
    @NonNull
    public final ImageView imgToTop;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final BaseSwipeRefreshLayout swipeRefresh;
    
    protected SelectProductlistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LoadStatusFramLayout loadStatus
            , ImageView imgToTop
            , RecyclerView recyclerView
            , BaseSwipeRefreshLayout swipeRefresh
    ) {
        // The subclass passes 1 here because only the list is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadStatus = loadStatus;
        this.imgToTop = imgToTop;
        this.recyclerView = recyclerView;
        // All four views are final and set once, so they always refer to the views mapped when
        // this instance was built.
        this.swipeRefresh = swipeRefresh;
    }
    
    public abstract void setListener(@Nullable ItemHolder listener);
    
    @Nullable
    public ItemHolder getListener() {
        return listener;
    }
    
    
    public abstract void setListItems(@Nullable ObservableArrayList listItems);
    
    @Nullable
    public ObservableArrayList getListItems() {
        return listItems;
    }
    
    @NonNull
    public static SelectProductlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default DataBindingUtil component applies when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static SelectProductlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only uses root for
        // layout params.
        return (SelectProductlistBinding)DataBindingUtil.inflate(inflater, R.layout.select_productlist, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static SelectProductlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static SelectProductlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The result is detached: no parent and no attach.
        return (SelectProductlistBinding)DataBindingUtil.inflate(inflater, R.layout.select_productlist, null, false, bindingComponent);
    }
    
    
    public static SelectProductlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static SelectProductlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from select_productlist for the cast to succeed.
        return (SelectProductlistBinding)bind(bindingComponent, view, R.layout.select_productlist);
    }
}
