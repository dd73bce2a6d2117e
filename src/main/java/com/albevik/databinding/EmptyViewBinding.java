/*
 * Gives typed access to the empty_view layout, whose single named view is the LinearLayout kept in
 * rootLayout. A caller gets an instance either by inflating the layout with one of the inflate
 * overloads or by wrapping an already inflated view with bind. The shorter overloads fill in the
 * default DataBindingComponent and, where none is given, a null parent. No layout variables are
 * declared, so a concrete subclass only has to locate the view and keep its pending-binding state.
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
import android.widget.LinearLayout;

import com.albevik.R;

public abstract class EmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field listener
     * slots from it. rootLayout must be the view found in the inflated tree.
     */
    protected EmptyViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    //[End] Fields injected by the layout

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, LayoutInflater has no parent to build
        // LayoutParams from, so the layout_* attributes on the XML root are not applied until the
        // caller adds the view to a container.
        return ((EmptyViewBinding)DataBindingUtil.inflate(inflater, R.layout.empty_view, null, false, component));
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ((EmptyViewBinding)DataBindingUtil.inflate(inflater, R.layout.empty_view, root, attachToRoot, component));
    }

    public static EmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects view to be the root of an inflated empty_view layout, since the layout id passed
     * along is fixed.
     */
    public static EmptyViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
    }
}
