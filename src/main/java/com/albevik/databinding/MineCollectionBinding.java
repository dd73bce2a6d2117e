/*
 * Gives typed access to the tab strip, toolbar and pager of the acitivity_mine_collection layout.
 * It has no bindable variables, so after inflate or bind it serves only to reach these three
 * views. The inflate overloads build the view hierarchy from that layout id, and the bind
 * overloads wrap a view that is already inflated. Each falls back to the default
 * DataBindingComponent when none is passed.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;

public abstract class MineCollectionBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the views found in the layout once, and the final fields never change afterward.
     */
    protected MineCollectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TabLayout tabs, Toolbar toolbar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MineCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is non-null and attachToRoot is true, the new hierarchy is added to root.
        // Otherwise root at most supplies layout parameters.
        return DataBindingUtil.<MineCollectionBinding>inflate(inflater, R.layout.acitivity_mine_collection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false leaves the inflated view unattached.
        return DataBindingUtil.<MineCollectionBinding>inflate(inflater, R.layout.acitivity_mine_collection, null, false, bindingComponent);
    }

    public static MineCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which layout the given view was inflated from, and
        // the result is cast to this type.
        return (MineCollectionBinding)bind(bindingComponent, view, R.layout.acitivity_mine_collection);
    }
}
