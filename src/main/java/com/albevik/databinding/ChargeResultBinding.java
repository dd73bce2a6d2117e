/*
 * Gives typed access to the four TextViews of the activity_charge_result layout. It declares no
 * bindable variables, so callers write those views' text directly. The inflate overloads build the
 * view tree through DataBindingUtil, while bind wraps a tree that already exists. Both use the
 * default DataBindingComponent when none is passed.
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
import android.widget.TextView;

public abstract class ChargeResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstResultView;
    @NonNull
    public final TextView secondResultView;
    @NonNull
    public final TextView thirdResultView;
    @NonNull
    public final TextView fourthResultView;
    /**
     * The four TextViews are assigned positionally from first to fourth, so a subclass must supply
     * them in that order, or each field would point at the wrong view.
     */
    protected ChargeResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView firstResultView
        , TextView secondResultView
        , TextView thirdResultView
        , TextView fourthResultView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstResultView = firstResultView;
        this.secondResultView = secondResultView;
        this.thirdResultView = thirdResultView;
        this.fourthResultView = fourthResultView;
    }
    @NonNull
    public static ChargeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChargeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root becomes the parent only when attachToRoot is true. Otherwise it just supplies
        // layout parameters for the new root view.
        return (ChargeResultBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_charge_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChargeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChargeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the caller receives a detached view to set as content
        // or add by hand.
        return (ChargeResultBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_charge_result, null, false, bindingComponent);
    }
    public static ChargeResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChargeResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's protected static bind with the activity_charge_result id.
        // The cast assumes the view came from that layout.
        return (ChargeResultBinding)bind(bindingComponent, view, com.albevik.R.layout.activity_charge_result);
    }
}
