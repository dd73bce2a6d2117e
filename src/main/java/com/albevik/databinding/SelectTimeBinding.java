/*
 * Wraps the activity_selecttime layout, exposing its TabLayout and ViewPager to callers, and
 * supplies static inflate and bind factories. Each factory resolves R.layout.activity_selecttime
 * and casts the library result to this type. The overloads without a component use
 * DataBindingUtil's default. Neither view carries an included binding, so the constructor only
 * stores references.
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

public abstract class SelectTimeBinding extends ViewDataBinding {

	@NonNull
	public final TabLayout tabLayout;

	@NonNull
	public final ViewPager viewPager;

	/**
	 * Receives the views found in the inflated tree. tabLayout and viewPager are stored as given
	 * and are never reassigned.
	 */
	protected SelectTimeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
		super(bindingComponent, root, localFieldCount);
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	@NonNull
	public static SelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
	public static SelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated tree is added to root
        // before the binding is returned.
        return (SelectTimeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_selecttime, root, attachToRoot, bindingComponent);
    }
	@NonNull
	public static SelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
	public static SelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (SelectTimeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_selecttime, null, false, bindingComponent);
    }
	public static SelectTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	public static SelectTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast fails with ClassCastException if the view's layout is bound by another binding
        // class.
        return (SelectTimeBinding)bind(bindingComponent, view, R.layout.activity_selecttime);
    }
}
