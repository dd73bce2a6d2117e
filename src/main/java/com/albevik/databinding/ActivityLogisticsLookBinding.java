/*
 * Holds the views of the logistics lookup layout and the binding of its included empty view as
 * public final fields, each set once by the constructor from values a subclass supplies.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for activity_logistics_look: carrier name and tracking number with copy and website
 * actions, the trace list and an included empty view.
 */
public abstract class ActivityLogisticsLookBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvLogisticsName;
    @NonNull
    public final android.widget.TextView tvLogisticsNum;
    @NonNull
    public final android.widget.TextView tvCopy;
    @NonNull
    public final android.widget.TextView tvOpenWebsite;
    @NonNull
    public final android.widget.LinearLayout hiddenView;
    /**
     * Declared with the project's EmptyRecyclerView type, so the subclass cast fails if the layout
     * holds a plain RecyclerView.
     */
    @NonNull
    public final com.albevik.mine.logisticsmodule.view.EmptyRecyclerView recyclerView;
    /**
     * This is a child binding rather than a view, and its own views are reached through it. The
     * subclass keeps it in step with this binding.
     */
    @NonNull
    public final com.albevik.databinding.EmptyViewBinding emptyLayout;

    /**
     * Arguments must come in this order; localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityLogisticsLookBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvLogisticsName
        , android.widget.TextView tvLogisticsNum
        , android.widget.TextView tvCopy
        , android.widget.TextView tvOpenWebsite
        , android.widget.LinearLayout hiddenView
        , com.albevik.mine.logisticsmodule.view.EmptyRecyclerView recyclerView
        , com.albevik.databinding.EmptyViewBinding emptyLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvLogisticsName = tvLogisticsName;
        this.tvLogisticsNum = tvLogisticsNum;
        this.tvCopy = tvCopy;
        this.tvOpenWebsite = tvOpenWebsite;
        this.hiddenView = hiddenView;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
    }
}
