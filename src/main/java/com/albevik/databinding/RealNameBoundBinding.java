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
 * Binding for activity_real_name_bind: the pictures of an identity already sent; the hand-held one
 * sits in its own layout.
 */
public abstract class RealNameBoundBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView frontImage;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.LinearLayout handLayout;
    @NonNull
    public final android.widget.ImageView handImage;

    protected RealNameBoundBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView frontImage
        , android.widget.ImageView backImage
        , android.widget.LinearLayout handLayout
        , android.widget.ImageView handImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.handLayout = handLayout;
        this.handImage = handImage;
    }

    @NonNull
    public static RealNameBoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RealNameBoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_real_name_bind, root, attachToRoot, component);
    }

    @NonNull
    public static RealNameBoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RealNameBoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_real_name_bind, null, false, component);
    }

    public static RealNameBoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RealNameBoundBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (RealNameBoundBinding) bind(component, view, R.layout.activity_real_name_bind);
    }
}
