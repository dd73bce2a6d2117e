/*
 * Connects the frg_maijia_refund layout to a list view and a refresh layout, and carries two
 * bindable values: an ItemHolder and an observable item list. Both values are written only through
 * abstract setters and read back directly by getters, which return null until the matching setter
 * runs. The static inflate methods build the layout and the bind methods wrap an existing view.
 * Both resolve a missing DataBindingComponent to the default one.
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

public abstract class RefundListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final BaseSwipeRefreshLayout swipeRefresh;

    /**
     * Stays null until setAdapterConfig stores a value.
     */
    @Bindable
    protected ItemHolder adapterConfig;

    /**
     * As an ObservableArrayList, it lets observers see changes to its contents, not only
     * replacement of the whole list.
     */
    @Bindable
    protected ObservableArrayList items;

    protected RefundListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recycler, BaseSwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Abstract, so the concrete subclass decides how the stored holder reaches the views.
     */
    public abstract void setAdapterConfig(@Nullable ItemHolder adapterConfig);

    @Nullable
    public ItemHolder getAdapterConfig() {
        return adapterConfig;
    }

    public abstract void setItems(@Nullable ObservableArrayList items);

    @Nullable
    public ObservableArrayList getItems() {
        return items;
    }

    @NonNull
    public static RefundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With root non-null and attachToRoot true, the inflated view is added to root. With
        // false, root only lends layout parameters.
        return DataBindingUtil.<RefundListBinding>inflate(inflater, R.layout.frg_maijia_refund, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RefundListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false leave the view detached.
        return DataBindingUtil.<RefundListBinding>inflate(inflater, R.layout.frg_maijia_refund, null, false, bindingComponent);
    }

    public static RefundListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RefundListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from frg_maijia_refund and casts the result to this type.
        return (RefundListBinding)bind(bindingComponent, view, R.layout.frg_maijia_refund);
    }
}
