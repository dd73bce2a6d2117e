/*
 * Ties the acitivity_account_detail layout to typed, non-null references for its TabLayout and
 * ViewPager, so callers reach both views without looking them up by id. Every inflate overload
 * ends in a DataBindingUtil.inflate call on that one layout, and the result is cast to this type.
 * The bind overloads wrap a view tree that has already been inflated. Overloads that take no
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(), so the shared default applies
 * unless the caller supplies one.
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

public abstract class AccountDetailBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Takes view references that have already been resolved from the layout and hands
     * localFieldCount unchanged to ViewDataBinding. Both fields are final, so they point at the
     * same views for the binding's whole life.
     */
    protected AccountDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters, and the caller must add the view itself.
        return (AccountDetailBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.acitivity_account_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached and has no parent
        // layout parameters until the caller places it.
        return (AccountDetailBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.acitivity_account_detail, null, false, bindingComponent);
    }
    public static AccountDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AccountDetailBinding)bind(bindingComponent, view, com.albevik.R.layout.acitivity_account_detail);
    }
}
