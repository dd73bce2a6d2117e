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
 * Binding for activity_add_one_spec. The activity inserts spec editors into container above its
 * last two children (the confirm button and a spacer).
 */
public abstract class ActivityAddOneSpecBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView confirmButton;

    protected ActivityAddOneSpecBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView confirmButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static ActivityAddOneSpecBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddOneSpecBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_one_spec, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddOneSpecBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddOneSpecBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_one_spec, null, false, component);
    }

    public static ActivityAddOneSpecBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddOneSpecBinding2 bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityAddOneSpecBinding2) bind(component, view, R.layout.activity_add_one_spec);
    }
}
