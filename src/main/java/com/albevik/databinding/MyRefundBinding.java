/*
 * Gives typed access to the activity_my_refund layout, exposing a list view and its
 * pull-to-refresh container as final fields, and holds two bindable variables: an observable list
 * of items and a list presenter. Callers obtain an instance through a static factory, which either
 * inflates the layout or binds a view already inflated from it, and then pass data in through the
 * two setters. The getters only return what was last stored in the fields, so reading and writing
 * go through different paths.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class MyRefundBinding extends android.databinding.ViewDataBinding {

    /**
     * Both variables are null until their setter has run, so any code reading them through the
     * getters must handle null.
     */
    @Bindable protected ObservableArrayList items;
    @Bindable protected com.albevik.base.ItemHolder listPresenter;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.albevik.ui.widget.BaseSwipeRefreshLayout swipeRefreshLayout;
    protected MyRefundBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.albevik.ui.widget.BaseSwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * This setter is abstract, so a concrete subclass decides how a new list is stored and how the
     * views react to it; getItems only reads the protected field.
     */
    public abstract void setItems(@Nullable ObservableArrayList items);
    @Nullable
    public ObservableArrayList getItems() {
        return items;
    }
    /**
     * The presenter has its own field and setter, so the list and the presenter can be replaced
     * independently and in either order.
     */
    public abstract void setListPresenter(@Nullable com.albevik.base.ItemHolder listPresenter);
    @Nullable
    public com.albevik.base.ItemHolder getListPresenter() {
        return listPresenter;
    }
	
    @NonNull
    public static MyRefundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyRefundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyRefundBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_my_refund, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyRefundBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a null parent and false yields a root view without layout parameters from any
     * parent, and it is not yet attached to anything.
     */
    @NonNull
    public static MyRefundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (MyRefundBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_my_refund, null, false, bindingComponent);
    }
    public static MyRefundBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any bind overload called without a component ends here with the default component, so every
     * bind call reaches ViewDataBinding.bind with activity_my_refund as the layout id.
     */
    public static MyRefundBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (MyRefundBinding)bind(bindingComponent, view, com.albevik.R.layout.activity_my_refund);
    }
}
