/*
 * Exposes the TabLayout and ViewPager of the rank_fragment layout and the ways to create or attach
 * it. The layout declares no bindable variables, so after inflate or bind the caller wires the
 * tabs and the pager itself through these two fields. Overloads without a component argument
 * forward DataBindingUtil's default component.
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

public abstract class RankFragmentBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's view array and never replaced; the field is final.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected RankFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for its layout params.
   */
  @NonNull
  public static RankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RankFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.rank_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the tree is returned unattached and without container layout params.
    return (RankFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.rank_fragment, null, false, bindingComponent);
  }

  public static RankFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed along decides which binding class is produced, so the view is expected to
   * come from rank_fragment.
   */
  public static RankFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RankFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.rank_fragment);
  }
}
