/*
 * Declares the views and the two observable list variables of order_ok_fragment, plus factories
 * that inflate or bind that layout through DataBindingUtil. The getters read the protected fields
 * directly. The subclass implements the abstract setters: each stores the list, registers a change
 * listener on it and schedules a rebind. That rebind feeds both lists to the RecyclerView.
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

public abstract class OrderOkFragmentBinding extends ViewDataBinding {
    /**
     * Receives an adapter built from both lists whenever a binding pass runs in the subclass.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final com.albevik.ui.widget.BaseSwipeRefreshLayout refresh;

    /**
     * Marked Bindable so a property id is generated for it. The subclass writes this field only in
     * setOrderList, which also registers observation and flags a rebind.
     */
    @android.databinding.Bindable
    protected ObservableArrayList mOrderList;

    /**
     * Plays the same role for the goods list and is written only by setGoodsList in the subclass.
     */
    @android.databinding.Bindable
    protected ObservableArrayList mGoodsList;

    /**
     * View arguments are assigned by position and must match the subclass's super call: the
     * RecyclerView first, then the refresh layout.
     */
    protected OrderOkFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView,
        com.albevik.ui.widget.BaseSwipeRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    @Nullable
    public ObservableArrayList getOrderList() {
        // Returns the last list passed to setOrderList, or null if none has been set yet.
        return mOrderList;
    }

    @Nullable
    public ObservableArrayList getGoodsList() {
        return mGoodsList;
    }


    /**
     * Assigning the field directly instead of calling these setters skips listener registration
     * and the rebind request.
     */
    public abstract void setOrderList(@Nullable ObservableArrayList orderList);
    public abstract void setGoodsList(@Nullable ObservableArrayList goodsList);


    @NonNull
    public static OrderOkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderOkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation with a parent ends here, returning the binding class DataBindingUtil maps to
        // order_ok_fragment.
        return android.databinding.DataBindingUtil.<OrderOkFragmentBinding>inflate(inflater, R.layout.order_ok_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderOkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderOkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrderOkFragmentBinding>inflate(inflater, R.layout.order_ok_fragment, null, false, bindingComponent);
    }

    public static OrderOkFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OrderOkFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view from this layout and casts the result to this type.
        return (OrderOkFragmentBinding)bind(bindingComponent, view, R.layout.order_ok_fragment);
    }
}
