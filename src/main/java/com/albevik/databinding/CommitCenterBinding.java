/*
 * Binds the activity_commit_center layout, which holds a list inside a swipe-refresh container,
 * and keeps an items list and a presenter as bindable variables. Callers inflate or bind the
 * layout through the static factories and then hand over data with setItems and setPresenter.
 * Those setters are left abstract for the concrete binding to implement, while the getters simply
 * read the protected fields.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public abstract class CommitCenterBinding extends ViewDataBinding {
    @android.databinding.Bindable
    protected android.databinding.ObservableArrayList items;
    /**
     * The presenter is an ItemHolder; this class only stores and returns it and never calls it.
     */
    @android.databinding.Bindable
    protected com.albevik.base.ItemHolder presenter;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseSwipeRefreshLayout swipeRefresh;

    protected CommitCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, BaseSwipeRefreshLayout swipeRefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    /**
     * Implemented by the concrete binding; the field stays null until an implementation assigns
     * it.
     */
    public abstract void setItems(@Nullable android.databinding.ObservableArrayList items);

    @Nullable
    public android.databinding.ObservableArrayList getItems() {
        return items;
    }

    public abstract void setPresenter(@Nullable com.albevik.base.ItemHolder presenter);

    @Nullable
    public com.albevik.base.ItemHolder getPresenter() {
        return presenter;
    }

    @NonNull
    public static CommitCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommitCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_commit_center and returns its binding; attachToRoot
        // decides whether the tree is added to root or root only lends layout params.
        return (CommitCenterBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_commit_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommitCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommitCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root view has no parent, so it needs a container before it can be shown.
        return (CommitCenterBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_commit_center, null, false, bindingComponent);
    }
    public static CommitCenterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommitCenterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails to yield this type unless the view is the root of an inflated
        // activity_commit_center layout.
        return (CommitCenterBinding)bind(bindingComponent, view, R.layout.activity_commit_center);
    }
}
