/*
 * Gives typed references to the views of productlist_mainlayout: four tab rows, a frame container,
 * five icons, a filter bar and six labels. There are no variables or observables, so the binding
 * just exposes views. The constructor of ProductlistMainlayoutBindingImpl decides which view fills
 * which field, whatever the field names suggest. The static overloads supply defaults for the
 * parent, the attach flag and the DataBindingComponent, and all of them reach the
 * productlist_mainlayout layout id.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;

public abstract class ProductListMainLayoutBinding extends ViewDataBinding {

  /**
   * tabFirst to tabFourth receive the views with ids click_0 to click_3, in that order.
   */
  @NonNull
  public final LinearLayout tabFirst;
  @NonNull
  public final LinearLayout tabSecond;
  @NonNull
  public final LinearLayout tabThird;
  @NonNull
  public final LinearLayout tabFourth;
  /**
   * frameContainer receives the view with id fr_contanter.
   */
  @NonNull
  public final FrameLayout frameContainer;
  /**
   * iconFirst to iconFourth receive img_0 to img_3, while iconFifth receives img_search.
   */
  @NonNull
  public final ImageView iconFirst;
  @NonNull
  public final ImageView iconSecond;
  @NonNull
  public final ImageView iconThird;
  @NonNull
  public final ImageView iconFourth;
  @NonNull
  public final ImageView iconFifth;
  /**
   * filterBar receives the view with id ll_back.
   */
  @NonNull
  public final LinearLayout filterBar;
  /**
   * labelFirst to labelFourth receive tv_0 to tv_3; labelFifth receives tv_filter and labelSixth
   * receives tv_location.
   */
  @NonNull
  public final TextView labelFirst;
  @NonNull
  public final TextView labelSecond;
  @NonNull
  public final TextView labelThird;
  @NonNull
  public final TextView labelFourth;
  @NonNull
  public final TextView labelFifth;
  @NonNull
  public final TextView labelSixth;

  protected ProductListMainLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
    , LinearLayout tabFirst, LinearLayout tabSecond, LinearLayout tabThird, LinearLayout tabFourth
      , FrameLayout frameContainer, ImageView iconFirst, ImageView iconSecond, ImageView iconThird
      , ImageView iconFourth, ImageView iconFifth, LinearLayout filterBar, TextView labelFirst
      , TextView labelSecond, TextView labelThird, TextView labelFourth, TextView labelFifth, TextView labelSixth) {
    // The base constructor runs before any view field is assigned; the subclass passes 0 as
    // localFieldCount.
    super(bindingComponent, root, localFieldCount);
    this.tabFirst = tabFirst;
    this.tabSecond = tabSecond;
    this.tabThird = tabThird;
    this.tabFourth = tabFourth;
    this.frameContainer = frameContainer;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.filterBar = filterBar;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
  }


  @NonNull
  public static ProductListMainLayoutBinding inflate(@NonNull LayoutInflater inflater
            ,@Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductListMainLayoutBinding inflate(@NonNull LayoutInflater inflater
            ,@Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root during this call.
    return (ProductListMainLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.productlist_mainlayout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProductListMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductListMainLayoutBinding inflate(@NonNull LayoutInflater inflater
            ,@Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must attach the returned root.
    return (ProductListMainLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.productlist_mainlayout,
              null, false, bindingComponent);
  }

  public static ProductListMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductListMainLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a tree inflated from productlist_mainlayout.
    return (ProductListMainLayoutBinding)bind(bindingComponent, view, R.layout.productlist_mainlayout);
  }

}
