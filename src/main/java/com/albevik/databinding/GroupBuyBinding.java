/*
 * Binds the group_buy layout: it holds the layout's three views that have ids as final fields,
 * keeps two bindable variables (an observable items list and an ItemHolder), and offers static
 * inflate and bind factories that return the binding for that layout. The setters are abstract, so
 * GroupBuyBindingImpl stores each value and pushes it to the views. The getters only return the
 * last value set, which is null until a setter runs.
 */
package com.albevik.databinding;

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

import com.albevik.base.ItemHolder;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public abstract class GroupBuyBinding extends ViewDataBinding {

    @android.databinding.Bindable

    protected ObservableArrayList items;

    @android.databinding.Bindable

    protected ItemHolder item;

    @NonNull

    public final ImageView backToTop;

    @NonNull

    public final RecyclerView recyclerView;

    @NonNull

    public final BaseSwipeRefreshLayout refreshLayout;

    /**
     * The subclass resolves the views before calling this, so each field is set once here and
     * never changes. localFieldCount goes straight to the base class as the number of observable
     * fields the binding will track.
     */
    protected GroupBuyBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView backToTop
        , RecyclerView recyclerView
        , BaseSwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.backToTop = backToTop;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Nullable
    public ObservableArrayList getItems() {
        return items;
    }

    @Nullable
    public ItemHolder getItem() {
        return item;
    }

    @NonNull
    public static GroupBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, so custom binding adapters apply only
        // if one was set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GroupBuyBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.group_buy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false, the result is a detached view tree whose root
        // has no layout params from a parent.
        return (GroupBuyBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.group_buy, null, false, bindingComponent);
    }

    public static GroupBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GroupBuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GroupBuyBinding)bind(bindingComponent, view, com.albevik.R.layout.group_buy);
    }

    public abstract void setItems(@Nullable ObservableArrayList items);

    public abstract void setItem(@Nullable ItemHolder item);
}
