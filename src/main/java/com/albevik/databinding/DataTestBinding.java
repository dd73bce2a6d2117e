/*
 * Binds the activity_data_test layout, with two text views and one bindable SimpleItem model. The
 * model is set through the abstract setModel, which a concrete subclass implements, and read back
 * with getModel. The static factories inflate or bind that layout through DataBindingUtil, using
 * the default component unless one is passed in.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.SimpleItem;

public abstract class DataTestBinding extends ViewDataBinding {
    @android.databinding.Bindable
    protected SimpleItem model;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    protected DataTestBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    /**
     * The subclass implements how the model reaches the two texts; null is allowed.
     */
    public abstract void setModel(@Nullable SimpleItem model);

    /**
     * Returns the field as it stands, which is null before any model has been stored.
     */
    @Nullable
    public SimpleItem getModel() {
        return model;
    }

    @NonNull
    public static DataTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DataTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return (DataTestBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_data_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DataTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DataTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Nothing is attached here, so the root view has no parent until the caller adds it to
        // one.
        return (DataTestBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_data_test, null, false, bindingComponent);
    }
    public static DataTestBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DataTestBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_data_test layout, because the binding
        // is found by that layout id.
        return (DataTestBinding)bind(bindingComponent, view, R.layout.activity_data_test);
    }
}
