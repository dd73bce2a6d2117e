/*
 * Wraps the activity_accountlist layout for data binding. The base class keeps a RecyclerView
 * reference and two bindable values, a view model and an observable list of items. A subclass
 * supplies the setters that store those values. Callers get an instance from the static inflate
 * overloads, which build a new view tree, or from bind, which attaches to a view that is already
 * inflated. Overloads without a component argument fall back to DataBindingUtil's default
 * component.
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

public abstract class AccountListBinding extends ViewDataBinding {

        /**
         * Protected so the subclass setter can store it; getViewModel returns whatever was last
         * set, or null before any set.
         */
        @Bindable
        protected ItemHolder viewModel;
    @NonNull
    public final RecyclerView recyclerView;
        @Bindable
        protected ObservableArrayList items;

    /**
     * localFieldCount is passed on to ViewDataBinding, which sizes its table of observed fields by
     * it.
     */
    protected AccountListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable ItemHolder viewModel);
    @Nullable
    public ItemHolder getViewModel() {
        return viewModel;
    }
    public abstract void setItems(@Nullable ObservableArrayList items);
    @Nullable
    public ObservableArrayList getItems() {
        return items;
    }

    @NonNull
    public static AccountListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the returned root is detached, so the caller must
        // add it to a hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_accountlist, null, false, bindingComponent);
    }
    @NonNull
    public static AccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_accountlist, root, attachToRoot, bindingComponent);
    }
    public static AccountListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of an activity_accountlist layout.
        return (AccountListBinding)bind(bindingComponent, view, R.layout.activity_accountlist);
    }
}
