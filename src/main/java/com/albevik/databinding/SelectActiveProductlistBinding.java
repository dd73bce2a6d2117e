/*
 * Binds the product-selection list layout: it holds an image, a RecyclerView and a swipe-refresh
 * container, plus two bindable inputs, an item listener and an observable list. Callers inflate
 * the layout or bind an existing tree, then supply both inputs through the abstract setters. The
 * subclass turns any change to either input into a refresh of the RecyclerView, so these fields
 * stay in step with the list on screen.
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

/**
 * 选择活动商品列表
 */

public abstract class SelectActiveProductlistBinding extends ViewDataBinding {
    /**
     * Only setListener in the subclass writes this; it may be null.
     */
    @Bindable
    protected ItemHolder listener;
    /**
     * The subclass registers for change events on this list, so edits to its contents also cause a
     * rebind, not only swapping in a new list.
     */
    @Bindable
    protected ObservableArrayList listItems;
    
    @NonNull
    public final ImageView imgToTop;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final BaseSwipeRefreshLayout swipeRefresh;
    
    protected SelectActiveProductlistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView imgToTop
            , RecyclerView recyclerView
            , BaseSwipeRefreshLayout swipeRefresh
    ) {
        // The subclass passes 1 here: one observed field, the item list.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgToTop = imgToTop;
        this.recyclerView = recyclerView;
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
    public static SelectActiveProductlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, DataBindingUtil's default is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static SelectActiveProductlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid because select_active_productlist maps to this binding type.
        return (SelectActiveProductlistBinding)DataBindingUtil.inflate(inflater, R.layout.select_active_productlist, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static SelectActiveProductlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static SelectActiveProductlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is not attached.
        return (SelectActiveProductlistBinding)DataBindingUtil.inflate(inflater, R.layout.select_active_productlist, null, false, bindingComponent);
    }
    
    
    public static SelectActiveProductlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static SelectActiveProductlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must have been inflated from select_active_productlist for the cast
        // to hold.
        return (SelectActiveProductlistBinding)bind(bindingComponent, view, R.layout.select_active_productlist);
    }
}
