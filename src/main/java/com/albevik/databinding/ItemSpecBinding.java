/*
 * Binds the item_spec layout to a SpecItemViewModel. It exposes the image, title and price views
 * and holds the bound spec, while a subclass supplies setSpec and the view updates. The static
 * inflate and bind methods build an instance in one of two ways: by inflating the layout, or by
 * wrapping a view that is already inflated. When no DataBindingComponent is passed, they use the
 * default one.
 */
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
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.myshop.SpecItemViewModel;

public abstract class ItemSpecBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected SpecItemViewModel mSpec;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass may register
     * for change callbacks; the three views arrive already located by the subclass.
     */
    protected ItemSpecBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView image, TextView title, TextView price) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.price = price;
    }

    @NonNull
    public final ImageView image;

    @Nullable
    public SpecItemViewModel getSpec() {
        return mSpec;
    }

    /**
     * Implementations store the spec and schedule a rebind so the views follow it.
     */
    public abstract void setSpec(@Nullable SpecItemViewModel spec);

    @NonNull
    public final TextView title;


    @NonNull
    public final TextView price;

    @NonNull
    public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.item_spec mapping to an ItemSpecBinding subclass; with
        // attachToRoot false the root only supplies layout params.
        return (ItemSpecBinding) DataBindingUtil.inflate(inflater, R.layout.item_spec, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view is not attached and gets no parent layout
        // params.
        return (ItemSpecBinding)DataBindingUtil.inflate(inflater, R.layout.item_spec, null, false, bindingComponent);
    }

    public static ItemSpecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSpecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_spec instead of inflating a new one.
        return (ItemSpecBinding) bind(bindingComponent, view, R.layout.item_spec);
    }
}
