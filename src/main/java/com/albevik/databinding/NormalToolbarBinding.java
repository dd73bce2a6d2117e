/*
 * Exposes the single Toolbar of normal_toolbar and offers inflate and bind factories. Each factory
 * passes that layout id to DataBindingUtil, using the default component when none is given. A
 * subclass finds the toolbar and passes it to the protected constructor, after which the field is
 * fixed.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;

public abstract class NormalToolbarBinding extends ViewDataBinding {
    /**
     * Typed as the support-library Toolbar, so the layout must use that class for this id or the
     * subclass cast fails.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * The root-level arguments go to the base class first. The toolbar is the only view passed in,
     * so the subclass's super call supplies exactly one view after them.
     */
    protected NormalToolbarBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static NormalToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NormalToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Final step for inflation with a parent. attachToRoot decides whether the parent also
        // receives the new view as a child.
        return android.databinding.DataBindingUtil.<NormalToolbarBinding>inflate(inflater, R.layout.normal_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NormalToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NormalToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation: no parent, and nothing is attached.
        return android.databinding.DataBindingUtil.<NormalToolbarBinding>inflate(inflater, R.layout.normal_toolbar, null, false, bindingComponent);
    }

    public static NormalToolbarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static NormalToolbarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from normal_toolbar and casts the base result to this
        // type.
        return (NormalToolbarBinding)bind(bindingComponent, view, R.layout.normal_toolbar);
    }
}
