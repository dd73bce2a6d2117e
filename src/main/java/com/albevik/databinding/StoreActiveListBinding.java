/*
 * Declares the binding for the store_active_list layout. It exposes an image view, a list view and
 * a refresh container, plus a bindable product list and item model. Static factories inflate the
 * layout or bind an already inflated view through DataBindingUtil and cast the result to this
 * type. The setters are abstract, so a subclass decides how values are stored and applied. The
 * getters return the last stored value, which is null until set.
 */
package com.albevik.databinding;

import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.albevik.base.ItemHolder;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public abstract class StoreActiveListBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set only through the abstract setter in a subclass. getProductList reads it back unchanged.
     */
    @android.databinding.Bindable
    protected ObservableArrayList productList;
    /**
     * Also written only by the subclass setter. The getter returns null until setItemModel has
     * been called.
     */
    @android.databinding.Bindable
    protected ItemHolder itemModel;

    /**
     * Receives views already found in the inflated hierarchy and stores them in final fields.
     * _localFieldCount sizes the base class's observed-field table.
     */
    protected StoreActiveListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , RecyclerView recyclerView
        , BaseSwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setProductList(@Nullable ObservableArrayList productList);
    @Nullable
    public ObservableArrayList getProductList() {
        return productList;
    }
    public abstract void setItemModel(@Nullable ItemHolder itemModel);
    @Nullable
    public ItemHolder getItemModel() {
        return itemModel;
    }
    @NonNull
    public static StoreActiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload delegates with android.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
}
    @NonNull
    public static StoreActiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.store_active_list. With attachToRoot true the view is added to root;
        // otherwise root only provides layout parameters.
        return (StoreActiveListBinding)android.databinding.DataBindingUtil.inflate(inflater, com.albevik.R.layout.store_active_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreActiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreActiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null root and no attaching, the inflated view is returned detached, without
        // parent layout parameters.
        return (StoreActiveListBinding)android.databinding.DataBindingUtil.inflate(inflater, com.albevik.R.layout.store_active_list, null, false, bindingComponent);
    }
    public static StoreActiveListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreActiveListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding's static bind with the store_active_list id, for a view already
        // inflated from that layout.
        return (StoreActiveListBinding)bind(bindingComponent, view, com.albevik.R.layout.store_active_list);
    }
}
