/*
 * Gives typed access to a RecyclerView and a BaseSwipeRefreshLayout from the
 * list_mutileitem_layout layout, plus two bindable ObservableArrayList properties, items and
 * moreItems. The inflate overloads create the view tree from that layout, and the bind overloads
 * wrap a view already inflated from it. Overloads that take no DataBindingComponent pass the
 * default one. Data reaches the layout through the abstract setters, which a concrete subclass
 * implements, and the getters return whatever was last stored.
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
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public abstract class MultiItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseSwipeRefreshLayout refreshView;
    /**
     * Null until a subclass setter stores a list; getMoreItems exposes it as is.
     */
    @Bindable
    protected ObservableArrayList moreItems;
    @Bindable
    protected ObservableArrayList items;

    /**
     * Child views come in already resolved from the inflated tree and are kept as final fields;
     * the other three arguments go to ViewDataBinding as given.
     */
    protected MultiItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView, BaseSwipeRefreshLayout refreshView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
    }

    public abstract void setMoreItems(@Nullable ObservableArrayList moreItems);

    @Nullable
    public ObservableArrayList getMoreItems() {
        return moreItems;
    }

    /**
     * Implementations receive a raw ObservableArrayList, so no element type is checked here; null
     * is permitted.
     */
    public abstract void setItems(@Nullable ObservableArrayList items);

    @Nullable
    public ObservableArrayList getItems() {
        return items;
    }

    @NonNull
    public static MultiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent only supplies LayoutParams and
        // the caller adds the view later; with true, the view is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MultiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_mutileitem_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MultiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MultiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_mutileitem_layout, null, false, bindingComponent);
    }

    public static MultiItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MultiItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only if the view's tree came from list_mutileitem_layout, since that
        // id selects the binding.
        return (MultiItemBinding) bind(bindingComponent, view, R.layout.list_mutileitem_layout);
    }
}
