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
    @NonNull
    public final com.albevik.mine.logisticsmodule.view.EmptyRecyclerView rvTimeline;
    @NonNull
    public final com.albevik.databinding.EmptyViewBinding includeEmpty;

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

    @NonNull
    public static ActivityLogisticsLookPlayshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogisticsLookPlayshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_logistics_look_playshow, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogisticsLookPlayshowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogisticsLookPlayshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_logistics_look_playshow, null, false, component);
    }

    public static ActivityLogisticsLookPlayshowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLogisticsLookPlayshowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityLogisticsLookPlayshowBinding) bind(component, view, R.layout.activity_logistics_look_playshow);
    }
}
