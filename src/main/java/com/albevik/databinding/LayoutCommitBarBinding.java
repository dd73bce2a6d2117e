/*
 * Exposes the three views of layout_commit_bar: editFabiao, a ScrollView and tvFabiao. It has no
 * bindable variables, so it serves only as typed view lookup. Instances come from the static
 * inflate methods, which build the layout through DataBindingUtil. They can also come from bind,
 * which wraps a view that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albevik.R;

public abstract class LayoutCommitBarBinding extends ViewDataBinding {

    @NonNull
    public final EditText editFabiao;
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvFabiao;

    /**
     * Stores the views in the order given; localFieldCount is handed to the superclass unchanged.
     */
    protected LayoutCommitBarBinding(DataBindingComponent component, View view, int localFieldCount,
            EditText editFabiao, ScrollView scrollView, TextView tvFabiao) {
        super(component, view, localFieldCount);
        this.editFabiao = editFabiao;
        this.scrollView = scrollView;
        this.tvFabiao = tvFabiao;
    }

    @NonNull
    public static LayoutCommitBarBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCommitBarBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the view is added to root now or only takes its layout
        // parameters from root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_commit_bar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCommitBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCommitBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null root yields a detached view whose root layout parameters from the XML are not
        // applied yet.
        return DataBindingUtil.inflate(inflater, R.layout.layout_commit_bar, null, false, component);
    }

    public static LayoutCommitBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCommitBarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is valid only for views inflated from layout_commit_bar.
        return (LayoutCommitBarBinding) bind(component, view, R.layout.layout_commit_bar);
    }

}
