/*
 * Exposes a header row's root RelativeLayout and two TextViews, and offers static ways to get an
 * instance. It can inflate the item_commit_header layout, with or without a parent, or bind a view
 * already built from that layout. Every overload that takes no DataBindingComponent falls back to
 * DataBindingUtil's default component. Callers hold only this abstract type, and the instance they
 * get is the concrete binding that DataBindingUtil returns, cast down.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;

public abstract class ItemCommitHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvCommitCount;
    @NonNull
    public final TextView tvMore;
    /**
     * Subclasses pass in views they have already looked up. The fields are final, so the same view
     * objects serve for the binding's whole lifetime.
     */
    protected ItemCommitHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , TextView tvCommitCount
        , TextView tvMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCommitCount = tvCommitCount;
        this.tvMore = tvMore;
    }
    @NonNull
    public static ItemCommitHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommitHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommitHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_commit_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommitHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommitHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_commit_header, null, false, bindingComponent);
    }
    public static ItemCommitHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Unlike inflate, this works on a view that already exists. The view must come from
     * item_commit_header for the cast to hold.
     */
    public static ItemCommitHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommitHeaderBinding)bind(bindingComponent, view, R.layout.item_commit_header);
    }
}
