/*
 * Ties the frg_home layout to typed references for its image, list, refresh layout and included
 * title binding, and adds two bindable observable lists. Callers get an instance through the
 * static inflate or bind methods, which pass the frg_home layout id to DataBindingUtil. The
 * overloads without a component fill in the default one. Lists go in through the abstract setters,
 * and the getters read back the last value stored.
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
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgToTop;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final BaseSwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TopTitleLayoutBinding topTitle;

    /**
     * Holds the list given to setPrimaryItems and stays null until that setter stores one, so
     * getPrimaryItems may return null.
     */
    @Bindable
    protected ObservableArrayList primaryItems;

    @Bindable
    protected ObservableArrayList secondaryItems;

    protected HomeFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imgToTop, RecyclerView recycler, BaseSwipeRefreshLayout swipeRefresh, TopTitleLayoutBinding topTitle) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.imgToTop = imgToTop;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.topTitle = topTitle;
        // Links the included title binding to this one so its pending updates run together with
        // this binding's, not on their own.
        setContainedBinding(this.topTitle);
    }

    /**
     * Declared abstract, so the concrete subclass does the store into primaryItems and any
     * rebinding it triggers.
     */
    public abstract void setPrimaryItems(@Nullable ObservableArrayList primaryItems);

    @Nullable
    public ObservableArrayList getPrimaryItems() {
        return primaryItems;
    }

    public abstract void setSecondaryItems(@Nullable ObservableArrayList secondaryItems);

    @Nullable
    public ObservableArrayList getSecondaryItems() {
        return secondaryItems;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.frg_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false creates the view detached and without parent layout
        // parameters.
        return DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.frg_home, null, false, bindingComponent);
    }

    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated frg_home view instead of inflating a new one, and casts the
        // result to this type.
        return (HomeFragmentBinding)bind(bindingComponent, view, R.layout.frg_home);
    }
}
