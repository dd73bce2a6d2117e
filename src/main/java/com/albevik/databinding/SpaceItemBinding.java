/*
 * Connects the item_space layout to a FixedHeightItem. No view references are kept, so the only
 * state beyond ViewDataBinding is the space variable. The inflate overloads fill in a null parent,
 * attachToRoot false or DataBindingUtil's default component where the caller omits them, then
 * inflate R.layout.item_space. The bind overloads attach to a view that already exists.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.mine.myshop.FixedHeightItem;

public abstract class SpaceItemBinding extends ViewDataBinding {

    // variables
    @android.databinding.Bindable
    protected FixedHeightItem space;

    /**
     * Takes only the base-class arguments because the binding keeps no view references.
     */
    protected SpaceItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract: the concrete subclass decides how the space value reaches the layout. Null is
     * accepted.
     */
    public abstract void setSpace(@Nullable FixedHeightItem space);
    @Nullable
    public FixedHeightItem getSpace() {
        return space;
    }
    @NonNull
    public static SpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the root view unattached, so the caller
        // must add it to a container.
        return (SpaceItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_space, null, false, bindingComponent);
    }

    @NonNull
    public static SpaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SpaceItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_space, root, attachToRoot, bindingComponent);
    }

    public static SpaceItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SpaceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails unless the view came from item_space, because the lookup is keyed by that layout
        // id.
        return (SpaceItemBinding)bind(bindingComponent, view, R.layout.item_space);
    }
}
