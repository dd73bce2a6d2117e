/*
 * Gives typed access to the views of the activity_my_order layout, namely a tab strip and a pager,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory overload ends in one of two library calls, DataBindingUtil.inflate or
 * ViewDataBinding.bind, and fills in the default DataBindingComponent when the caller passes none.
 * The class declares no bound variables, so nothing has to be set before the views are used.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.mine.ChildViewPager;

public abstract class MyOrderBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final ChildViewPager viewPager;
    /**
     * Both view references are assigned once here and never reassigned, so callers may keep them
     * for as long as they keep the binding.
     */
    protected MyOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.TabLayout tabLayout
        , ChildViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
	
    @NonNull
    public static MyOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the inflated view is added to root, so root must then be non-null;
     * with false, root only supplies layout parameters.
     */
    @NonNull
    public static MyOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyOrderBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_my_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the root view comes back detached, and the caller must add
        // getRoot() to a view hierarchy itself.
        return (MyOrderBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_my_order, null, false, bindingComponent);
    }
    public static MyOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MyOrderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (MyOrderBinding)bind(bindingComponent, view, com.albevik.R.layout.activity_my_order);
    }
}
