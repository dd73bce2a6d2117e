/*
 * Holds one ranking page's recycler view and two bindable inputs, a row template (item) and the
 * list of rows (items), which the concrete binding joins into an adapter. A binding comes from the
 * static inflate methods, which go through DataBindingUtil with this layout; callers then set both
 * inputs through setItem and setItems.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;

/**
 * Binding for viewpager_item_playshow: one page of a ranking, a grid of rows laid out with item.
 */
public abstract class ViewpagerItemPlayshowBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    @Bindable
    protected com.albevik.base.ItemHolder item;

    /**
     * A raw ObservableArrayList: the element type is not checked at compile time, so the rows must
     * suit whatever item's layout expects.
     */
    @Bindable
    protected android.databinding.ObservableArrayList items;

    protected ViewpagerItemPlayshowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable com.albevik.base.ItemHolder item);

    /**
     * Accepts null, which leaves the list without a binding to the adapter.
     */
    public abstract void setItems(@Nullable android.databinding.ObservableArrayList items);

    /**
     * For callers with no custom binding component; same as the four-argument form with
     * getDefaultComponent().
     */
    @NonNull
    public static ViewpagerItemPlayshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewpagerItemPlayshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the page is added to root at once; a pager adapter that adds
        // pages itself would pass false.
        return DataBindingUtil.inflate(inflater, R.layout.viewpager_item_playshow, root, attachToRoot, component);
    }
}
