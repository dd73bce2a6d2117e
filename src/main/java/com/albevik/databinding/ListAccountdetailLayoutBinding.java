/*
 * Exposes the views of the list_accountdetail_layout layout (a LinearLayout, a RecyclerView, a
 * BaseSwipeRefreshLayout and a month TextView) together with two bindable list properties. Callers
 * get an instance in one of two ways: an inflate overload, which builds the layout, or bind, which
 * wraps a view already inflated from it. Overloads without a DataBindingComponent fill in the
 * default one. After that, setItems and setMoreItems, implemented by a concrete subclass, hand
 * data to the layout, and the getters only read back the stored fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public abstract class ListAccountdetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout reFlow;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseSwipeRefreshLayout refreshView;
    @NonNull
    public final TextView tvMonth;
    /**
     * Nothing in this class assigns it, so getMoreItems returns null until a subclass's
     * setMoreItems stores a list.
     */
    @Bindable
    protected ObservableArrayList moreItems;
    @Bindable
    protected ObservableArrayList items;

    /**
     * The child views arrive already resolved, so callers reach them as final fields without a
     * lookup. bindingComponent, root and localFieldCount are passed unchanged to ViewDataBinding.
     */
    protected ListAccountdetailLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout reFlow, RecyclerView recyclerView, BaseSwipeRefreshLayout refreshView, TextView tvMonth) {
        super(bindingComponent, root, localFieldCount);
        this.reFlow = reFlow;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.tvMonth = tvMonth;
    }

    /**
     * Abstract, so the concrete binding decides how the list reaches the layout; the annotation
     * permits null.
     */
    public abstract void setMoreItems(@Nullable ObservableArrayList moreItems);

    @Nullable
    public ObservableArrayList getMoreItems() {
        return moreItems;
    }

    public abstract void setItems(@Nullable ObservableArrayList items);

    @Nullable
    public ObservableArrayList getItems() {
        return items;
    }

    @NonNull
    public static ListAccountdetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null when the app never set a
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListAccountdetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_accountdetail_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListAccountdetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListAccountdetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached and
        // without parent-derived LayoutParams, and the caller must add it to a hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.list_accountdetail_layout, null, false, bindingComponent);
    }

    public static ListAccountdetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListAccountdetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind resolves the binding by layout id, and the cast assumes the view
        // was inflated from list_accountdetail_layout.
        return (ListAccountdetailLayoutBinding) bind(bindingComponent, view, R.layout.list_accountdetail_layout);
    }
}
