/*
 * Keeps the seller refund screen's tab strip and its pager as final fields, set once in the
 * constructor, so the screen can pair tabs with pages without view lookups.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for acitivity_maijia_refundcenter: the refund tabs of a seller and their pager.
 */
public abstract class RefundCenterBinding extends ViewDataBinding {

    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; it is the number of observables the
     * binding can track.
     */
    protected RefundCenterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.design.widget.TabLayout tabLayout
        , android.support.v4.view.ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
