/*
 * Exposes the status frame, scroll view and inner content layout of mine_prizelist_fragment, plus
 * static inflate and bind factories that all funnel into DataBindingUtil for that layout. The
 * protected constructor is filled by a subclass with views that are already found, and the fields
 * stay fixed afterward.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.albevik.R;

public abstract class MinePrizelistFragmentBinding extends ViewDataBinding {
    /**
     * Typed as the app's LoadStatusFramLayout, so the subclass cast fails if the layout declares
     * another class for this id.
     */
    @NonNull
    public final com.albevik.ui.widget.LoadStatusFramLayout frStatus;

    /**
     * The subclass fills this from the view with id lin_contanter, whose name differs from the
     * field name.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Parameters are assigned by position and must match the subclass's super call: status frame
     * first, then content layout, then scroll view.
     */
    protected MinePrizelistFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        com.albevik.ui.widget.LoadStatusFramLayout frStatus,
        LinearLayout contentLayout,
        NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frStatus = frStatus;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
    }

    @NonNull
    public static MinePrizelistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MinePrizelistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Both overloads that take a parent end here. DataBindingUtil picks the binding class it
        // maps to this layout id.
        return android.databinding.DataBindingUtil.<MinePrizelistFragmentBinding>inflate(inflater, R.layout.mine_prizelist_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MinePrizelistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MinePrizelistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false.
        return android.databinding.DataBindingUtil.<MinePrizelistFragmentBinding>inflate(inflater, R.layout.mine_prizelist_fragment, null, false, bindingComponent);
    }

    public static MinePrizelistFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout and casts the base result to this type.
     */
    public static MinePrizelistFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MinePrizelistFragmentBinding)bind(bindingComponent, view, R.layout.mine_prizelist_fragment);
    }
}
