/*
 * Gives typed access to the activity_notifycation layout, exposing a list view and a
 * SwipeRefreshLayout from the support library as final fields, and holds two bindable variables,
 * an observable item list and a list presenter. Static factories create the binding, either by
 * inflating the layout through DataBindingUtil or by binding an existing view through
 * ViewDataBinding.bind. Callers then supply data through the two abstract setters, and the getters
 * return the stored values, which are null until each setter has been called.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.R;

public abstract class NotifycationBinding extends android.databinding.ViewDataBinding {

    /**
     * These protected fields are written only by the subclass's setter implementations; this class
     * never assigns them, so their values depend entirely on the setter calls made so far.
     */
    @Bindable protected ObservableArrayList items;
    @Bindable protected com.albevik.base.ItemHolder listPresenter;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The two views are fixed at construction and declared final, so swapping a view means
     * building a new binding.
     */
    protected NotifycationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setItems(@Nullable ObservableArrayList items);
    @Nullable
    public ObservableArrayList getItems() {
        return items;
    }
    /**
     * Setting the presenter does not touch items, so replacing one variable leaves the other as it
     * was.
     */
    public abstract void setListPresenter(@Nullable com.albevik.base.ItemHolder listPresenter);
    @Nullable
    public com.albevik.base.ItemHolder getListPresenter() {
        return listPresenter;
    }
	
    @NonNull
    public static NotifycationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload fills in DataBindingUtil's default component, so callers without a custom
        // component get the same result as passing it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotifycationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NotifycationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_notifycation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotifycationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotifycationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false mean the inflated root stays unattached and gets no layout
        // parameters from a container.
        return (NotifycationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_notifycation, null, false, bindingComponent);
    }
    public static NotifycationBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NotifycationBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the generic result of ViewDataBinding.bind to this type for the
        // activity_notifycation layout id.
        return (NotifycationBinding)bind(bindingComponent, view, R.layout.activity_notifycation);
    }
}
