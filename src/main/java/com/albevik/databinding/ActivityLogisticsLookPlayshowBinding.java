/*
 * Holds the views of the prize logistics layout and the binding of its included empty view as
 * public final fields, set once by the constructor; it binds nothing itself.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for activity_logistics_look_playshow: the logistics of a prize, with a tip shown while
 * nothing is shipped, the trace list and an included empty view.
 */
public abstract class ActivityLogisticsLookPlayshowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvEmptyTip;
    @NonNull
    public final android.widget.LinearLayout llLogistics;
    @NonNull
    public final android.widget.TextView tvLogisticsName;
    @NonNull
    public final android.widget.TextView tvLogisticsNum;
    @NonNull
    public final android.widget.TextView tvCopy;
    @NonNull
    public final android.widget.LinearLayout llExtraInfo;
    @NonNull
    public final android.widget.TextView tvQuery;
    /**
     * Uses the same EmptyRecyclerView type as the logistics lookup binding.
     */
    @NonNull
    public final com.albevik.mine.logisticsmodule.view.EmptyRecyclerView rvTimeline;
    /**
     * This is a child binding, not a view, and its views are reached through its own fields. This
     * base class neither invalidates nor executes it.
     */
    @NonNull
    public final com.albevik.databinding.EmptyViewBinding includeEmpty;

    /**
     * The nine arguments must follow this order. Several are TextView or LinearLayout, so a
     * swapped pair of the same type still compiles and lands in the wrong field.
     */
    protected ActivityLogisticsLookPlayshowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvEmptyTip
        , android.widget.LinearLayout llLogistics
        , android.widget.TextView tvLogisticsName
        , android.widget.TextView tvLogisticsNum
        , android.widget.TextView tvCopy
        , android.widget.LinearLayout llExtraInfo
        , android.widget.TextView tvQuery
        , com.albevik.mine.logisticsmodule.view.EmptyRecyclerView rvTimeline
        , com.albevik.databinding.EmptyViewBinding includeEmpty
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvEmptyTip = tvEmptyTip;
        this.llLogistics = llLogistics;
        this.tvLogisticsName = tvLogisticsName;
        this.tvLogisticsNum = tvLogisticsNum;
        this.tvCopy = tvCopy;
        this.llExtraInfo = llExtraInfo;
        this.tvQuery = tvQuery;
        this.rvTimeline = rvTimeline;
        this.includeEmpty = includeEmpty;
    }
}
