/*
 * Gives typed access to the TabLayout, Toolbar and ViewPager of the acitivity_product_inout
 * layout. No bound variable is declared, so callers configure these views directly through the
 * fields. The inflate overloads build a new tree from the layout and the bind overloads wrap an
 * existing one. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ProductInoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  protected ProductInoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    // The three views are stored once in final fields and stay tied to the tree rooted at _root
    // for as long as the binding lives.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ProductInoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductInoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() wherever it is
    // needed.
    return DataBindingUtil.<ProductInoutBinding>inflate(inflater, R.layout.acitivity_product_inout, null, false, component);
  }

  @NonNull
  public static ProductInoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductInoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree joins root right away, and the binding still points to the
    // inflated layout.
    return DataBindingUtil.<ProductInoutBinding>inflate(inflater, R.layout.acitivity_product_inout, root, attachToRoot, component);
  }

  public static ProductInoutBinding bind(@NonNull View view) {
    // The one-argument form delegates here so the default component is chosen in one place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductInoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast narrows ViewDataBinding.bind's base return type; the view should be the root of an
    // acitivity_product_inout tree.
    return (ProductInoutBinding)bind(component, view, R.layout.acitivity_product_inout);
  }
}
