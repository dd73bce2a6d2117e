/*
 * Binds the fr_storelist layout, keeping its RecyclerView and BaseSwipeRefreshLayout as final
 * fields. It declares the same two variables as the product list binding: a raw
 * ObservableArrayList of items and an ItemHolder presenter. The getters return the protected
 * fields, while storing and reacting to new values is left to the abstract setters'
 * implementation. inflate and bind give the entry points, with defaults filled in for component
 * and parent.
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

public abstract class FrStorelistBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected ObservableArrayList items;
    @Nullable
    @Bindable
    protected ItemHolder presenter;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseSwipeRefreshLayout swipeRefresh;
    /**
     * Only two views are passed, so the layout's other views have no field here.
     */
    protected FrStorelistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, BaseSwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    /**
     * A subclass must assign the protected field for getItems to reflect the new list.
     */
    public abstract void setItems(@Nullable ObservableArrayList items);
    @Nullable
    public ObservableArrayList getItems() {
        return items;
    }
    public abstract void setPresenter(@Nullable ItemHolder presenter);
    @Nullable
    public ItemHolder getPresenter() {
        return presenter;
    }
    //[End] Fields injected by the layout

    @NonNull
    public static FrStorelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrStorelistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // The null parent means the returned root has no LayoutParams from the XML until the
        // caller attaches it.
        return ((FrStorelistBinding)DataBindingUtil.inflate(inflater, R.layout.fr_storelist, null, false, component));
    }

    @NonNull
    public static FrStorelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrStorelistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ((FrStorelistBinding)DataBindingUtil.inflate(inflater, R.layout.fr_storelist, root, attachToRoot, component));
    }

    public static FrStorelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Because R.layout.fr_storelist is fixed, view must be the root of that layout.
     */
    public static FrStorelistBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FrStorelistBinding)bind(component, view, R.layout.fr_storelist);
    }
}
