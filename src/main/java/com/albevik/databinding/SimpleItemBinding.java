/*
 * Binds the list_simpleitem_layout layout, exposing its RecyclerView and BaseSwipeRefreshLayout
 * and two bindable properties: an ObservableArrayList of items and a single ItemHolder. Instances
 * come from the inflate overloads, which create the views, or from bind, which wraps views already
 * inflated from that layout. Overloads lacking a DataBindingComponent use the default one. The
 * abstract setters, implemented by a concrete subclass, hand values to the layout, and the getters
 * return the stored fields.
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

import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public abstract class SimpleItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseSwipeRefreshLayout refreshView;
    @Bindable
    protected ObservableArrayList items;
    /**
     * Holds one ItemHolder rather than a list; it stays null until setItem stores one, because
     * this class never assigns it.
     */
    @Bindable
    protected ItemHolder item;

    /**
     * The resolved RecyclerView and refresh view are stored as final fields; the remaining
     * arguments are forwarded to ViewDataBinding unchanged.
     */
    protected SimpleItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView, BaseSwipeRefreshLayout refreshView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
    }

    public abstract void setItems(@Nullable ObservableArrayList items);

    @Nullable
    public ObservableArrayList getItems() {
        return items;
    }

    /**
     * Abstract, so the concrete binding decides how the holder reaches the layout; null is
     * allowed.
     */
    public abstract void setItem(@Nullable ItemHolder item);

    @Nullable
    public ItemHolder getItem() {
        return item;
    }

    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent(), which may be null if no default was ever
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_simpleitem_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the view is returned detached, and the caller
        // must attach it.
        return DataBindingUtil.inflate(inflater, R.layout.list_simpleitem_layout, null, false, bindingComponent);
    }

    public static SimpleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SimpleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind picks the binding from the layout id, so the cast assumes the view
        // came from list_simpleitem_layout.
        return (SimpleItemBinding) bind(bindingComponent, view, R.layout.list_simpleitem_layout);
    }
}
