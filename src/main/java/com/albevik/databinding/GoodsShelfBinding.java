/*
 * Binds the activity_mine_goods_shelf layout and exposes its tab strip and pager as final fields,
 * so callers reach both views without looking them up. Every inflate overload ends in one
 * DataBindingUtil.inflate call with that layout id, and the bind overloads pass an existing view
 * to ViewDataBinding.bind. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). If the binding returned for the layout is of another
 * type, each cast throws ClassCastException.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;

public abstract class GoodsShelfBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The constructor is protected and only stores the two views it is given, so instances come
     * from the inflate and bind factories below rather than from callers.
     */
    protected GoodsShelfBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root_, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static GoodsShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GoodsShelfBinding)DataBindingUtil.inflate(inflater, R.layout.activity_mine_goods_shelf, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodsShelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, and
        // the caller must add it to a container before it is shown.
        return (GoodsShelfBinding)DataBindingUtil.inflate(inflater, R.layout.activity_mine_goods_shelf, (ViewGroup)null, false, bindingComponent);
    }

    public static GoodsShelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsShelfBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GoodsShelfBinding)bind(bindingComponent, view, R.layout.activity_mine_goods_shelf);
    }
}
