/*
 * Declares the binding for the sold_out_fragment layout. It exposes the list view and its refresh
 * container and holds two bindable lists. It also offers static factories that inflate the layout
 * or bind an existing view through DataBindingUtil. The list setters are abstract, so a subclass
 * decides how a new list is stored, observed and pushed to the view. The getters return whatever
 * was last stored, which is null until a setter runs.
 */
package com.albevik.databinding;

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

public abstract class SoldOutFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseSwipeRefreshLayout refreshLayout;
    /**
     * Written only by the subclass setter. Its id and slot differ from itemList's, so the two
     * lists can be replaced independently.
     */
    @android.databinding.Bindable
    protected ObservableArrayList soldOutList;
    @android.databinding.Bindable
    protected ObservableArrayList itemList;

    /**
     * Both views are passed in already found in the inflated tree. _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected SoldOutFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , BaseSwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setSoldOutList(@Nullable ObservableArrayList soldOutList);
    @Nullable
    public ObservableArrayList getSoldOutList() {
        return soldOutList;
    }
    public abstract void setItemList(@Nullable ObservableArrayList itemList);
    @Nullable
    public ObservableArrayList getItemList() {
        return itemList;
    }
    @NonNull
    public static SoldOutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload delegates with android.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
}
    @NonNull
    public static SoldOutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.sold_out_fragment. With attachToRoot true the new view is added to
        // root; otherwise root only lends layout parameters.
        return (SoldOutFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.sold_out_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SoldOutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SoldOutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root with no attaching returns a detached view with no parent layout parameters
        // applied.
        return (SoldOutFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.sold_out_fragment, null, false, bindingComponent);
    }
    public static SoldOutFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SoldOutFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from sold_out_fragment by way of ViewDataBinding's static
        // bind with that layout id.
        return (SoldOutFragmentBinding)bind(bindingComponent, view, R.layout.sold_out_fragment);
    }
}
