/*
 * Wraps the list_sell_accountdetail_layout layout, holding its three TextViews, a LinearLayout, a
 * RecyclerView and a BaseSwipeRefreshLayout, plus two bindable lists. An instance comes from
 * inflate, which builds the view tree, or from bind, which attaches to an existing tree from the
 * same layout. Both paths pass the layout id on to DataBindingUtil or ViewDataBinding. Lists are
 * then supplied through setItems and setMoreItems, whose bodies live in a concrete subclass, and
 * are read back through the getters.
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

public abstract class SellAccountDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView outputShow;
    @NonNull
    public final LinearLayout reFlow;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseSwipeRefreshLayout refreshView;
    @NonNull
    public final TextView tvInputShow;
    @NonNull
    public final TextView tvMonth;
    /**
     * Both list fields start null; this class never assigns them and leaves that to the concrete
     * setters.
     */
    @Bindable
    protected ObservableArrayList moreItems;
    @Bindable
    protected ObservableArrayList items;

    /**
     * The parameter order fixes which view lands in which field, so a caller must pass the six
     * views in exactly this sequence, for example outputShow first and tvMonth last.
     */
    protected SellAccountDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView outputShow, LinearLayout reFlow, RecyclerView recyclerView, BaseSwipeRefreshLayout refreshView, TextView tvInputShow, TextView tvMonth) {
        super(bindingComponent, root, localFieldCount);
        this.outputShow = outputShow;
        this.reFlow = reFlow;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.tvInputShow = tvInputShow;
        this.tvMonth = tvMonth;
    }

    /**
     * Null is accepted; what the layout shows for a null list depends on the concrete
     * implementation.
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
    public static SellAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SellAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_sell_accountdetail_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SellAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload with the default component, which itself inflates with
        // no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SellAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The returned root is not attached to any parent, so the caller must insert
        // binding.getRoot() into a hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.list_sell_accountdetail_layout, null, false, bindingComponent);
    }

    public static SellAccountDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SellAccountDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from list_sell_accountdetail_layout.
        return (SellAccountDetailBinding) bind(bindingComponent, view, R.layout.list_sell_accountdetail_layout);
    }
}
