/*
 * Maps the activity_allcoupon layout to typed references for its TabLayout and ViewPager. It
 * declares no bindable variables, so callers set up the two views directly. Inflate calls go
 * through DataBindingUtil with this layout id, and bind wraps an existing view. Both fall back to
 * the default DataBindingComponent when none is given.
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

public abstract class AllCouponBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The views are passed in positionally, TabLayout then ViewPager. localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected AllCouponBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static AllCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AllCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new tree is added to root or root only supplies layout
        // parameters.
        return (AllCouponBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_allcoupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AllCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AllCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (AllCouponBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_allcoupon, null, false, bindingComponent);
    }
    public static AllCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses ViewDataBinding's protected static bind with the activity_allcoupon id. The cast
     * assumes the binding that comes back was made for that layout, so the view passed in should
     * be its root.
     */
    public static AllCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AllCouponBinding)bind(bindingComponent, view, com.albevik.R.layout.activity_allcoupon);
    }
}
