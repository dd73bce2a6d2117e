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
 * Binding for activity_add_spec. Spec editors go into specContainer above its last child, the add
 * button; the scroll view holds the container.
 */
public abstract class AddSpecBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout specContainer;
    @NonNull
    public final android.widget.TextView addButton;

    protected AddSpecBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v4.widget.NestedScrollView scrollView
        , android.widget.LinearLayout specContainer
        , android.widget.TextView addButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.specContainer = specContainer;
        this.addButton = addButton;
    }

    @NonNull
    public static AddSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_spec, root, attachToRoot, component);
    }

    @NonNull
    public static AddSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_spec, null, false, component);
    }

    public static AddSpecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddSpecBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (AddSpecBinding) bind(component, view, R.layout.activity_add_spec);
    }
}
