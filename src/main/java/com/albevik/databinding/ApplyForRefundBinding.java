/*
 * Binds the activity_apply_for_refund layout, giving typed access to a RecyclerView and the
 * project's BaseSwipeRefreshLayout. It also carries two bindable variables, addressList and
 * presenter. Each variable has an abstract setter for the concrete subclass to implement and a
 * getter that returns the stored protected field. The inflate and bind overloads all target that
 * one layout through DataBindingUtil, using the default DataBindingComponent unless one is passed.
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

import com.albevik.base.ItemHolder;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public abstract class ApplyForRefundBinding extends ViewDataBinding {
    /**
     * A raw ObservableArrayList, so nothing checks the element type. Readers must cast the items
     * they take out.
     */
    @Bindable
    protected ObservableArrayList addressList;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ItemHolder presenter;
    /**
     * Typed as BaseSwipeRefreshLayout rather than a platform class, so callers can use its own
     * members without a cast.
     */
    @NonNull
    public final BaseSwipeRefreshLayout swipeRefresh;
    /**
     * The views are taken in the order recyclerView, swipeRefresh, and subclasses must keep that
     * order for the references to land on the right fields.
     */
    protected ApplyForRefundBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , BaseSwipeRefreshLayout swipeRefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    /**
     * Abstract: how a new list, or null, reaches the field and the views is left entirely to the
     * subclass.
     */
    public abstract void setAddressList(@Nullable ObservableArrayList addressList);
    @Nullable
    public ObservableArrayList getAddressList() {
        return addressList;
    }
    /**
     * Abstract, like setAddressList. getPresenter only reflects what this setter's implementation
     * stored.
     */
    public abstract void setPresenter(@Nullable ItemHolder presenter);
    @Nullable
    public ItemHolder getPresenter() {
        return presenter;
    }
    @NonNull
    public static ApplyForRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApplyForRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root gives layout parameters when attachToRoot is false, or becomes the parent when it
        // is true.
        return (ApplyForRefundBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_apply_for_refund, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ApplyForRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApplyForRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The returned root view has no parent, so the caller must attach it or set it as content.
        return (ApplyForRefundBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_apply_for_refund, null, false, bindingComponent);
    }
    public static ApplyForRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ApplyForRefundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ApplyForRefundBinding)bind(bindingComponent, view, com.albevik.R.layout.activity_apply_for_refund);
    }
}
