/*
 * Binds the frg_group_buy_underway layout, a RecyclerView inside a BaseSwipeRefreshLayout, to an
 * observable list of items and an ItemHolder view model. Callers get an instance from the static
 * inflate or bind overloads, which go through the data binding library and use
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass implements
 * the abstract setters, which store the variables and update the views. The getters return the
 * stored values, null until set.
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
import com.albevik.base.ItemHolder;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public abstract class GroupBuyUnderwayFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseSwipeRefreshLayout swipeRefresh;












    // variables
    @android.databinding.Bindable
    protected ObservableArrayList items;

    @android.databinding.Bindable
    protected ItemHolder viewModel;

    // methods
    public abstract void setItems(@Nullable ObservableArrayList items);
    @Nullable
    public ObservableArrayList getItems() { return items; }
    public abstract void setViewModel(@Nullable ItemHolder viewModel);
    @Nullable
    public ItemHolder getViewModel() { return viewModel; }

    // creating
    protected GroupBuyUnderwayFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
                                  , RecyclerView recyclerView
                                  , BaseSwipeRefreshLayout swipeRefresh) {
        // localFieldCount tells ViewDataBinding how many observed objects, such as the items list,
        // it must keep slots for.
        super(bindingComponent, root, localFieldCount);
        // Stored exactly as passed and not checked, so callers must pass the views found in the
        // inflated layout.
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;








    }

    // inflate
    @NonNull
    public static GroupBuyUnderwayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; for example, inflate(inflater, container, false) gives the
        // root container's layout params without attaching it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupBuyUnderwayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (GroupBuyUnderwayFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.frg_group_buy_underway, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GroupBuyUnderwayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupBuyUnderwayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with false leaves the root without parent layout params and unattached.
        return (GroupBuyUnderwayFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.frg_group_buy_underway, null, false, bindingComponent);
    }
    public static GroupBuyUnderwayFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GroupBuyUnderwayFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an already inflated frg_group_buy_underway view; the cast holds only if that
        // layout id maps to this binding type.
        return (GroupBuyUnderwayFragmentBinding)bind(bindingComponent, view, R.layout.frg_group_buy_underway);
    }
}
