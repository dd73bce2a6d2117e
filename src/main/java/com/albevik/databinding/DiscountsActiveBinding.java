/*
 * Gives typed access to a layout holding a TabLayout and a ViewPager, and exposes both as final
 * fields set once in the constructor. An instance comes from one of two routes. The inflate
 * overloads all reach DataBindingUtil.inflate with the same layout id. The bind methods attach to
 * a view that already exists and defer to ViewDataBinding's own bind.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.albevik.R;

public abstract class DiscountsActiveBinding extends ViewDataBinding {
  @android.support.annotation.NonNull
  public final TabLayout tabLayout;
  @android.support.annotation.NonNull
  public final ViewPager viewPager;
  /**
   * The base constructor receives the root view and the count of observed local fields. The two
   * widget references are stored after that and cannot change, since they are final.
   */
  protected DiscountsActiveBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
      , TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
  @android.support.annotation.NonNull
  public static DiscountsActiveBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static DiscountsActiveBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil
        .<DiscountsActiveBinding>inflate(inflater, R.layout.activity_discounts_active, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates without a parent. The chain ends in the two-argument overload, which passes a null
   * root and attachToRoot false, so the inflater applies no parent layout params.
   */
  @android.support.annotation.NonNull
  public static DiscountsActiveBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static DiscountsActiveBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<DiscountsActiveBinding>inflate(inflater, R.layout.activity_discounts_active, null, false, bindingComponent);
  }
  public static DiscountsActiveBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Casts the base-class result to this type. The cast relies on the view being the root of the
   * same layout resource named here.
   */
  public static DiscountsActiveBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (DiscountsActiveBinding)bind(bindingComponent, view, R.layout.activity_discounts_active);
  }

}
