/*
 * Gives typed access to the nine views of rank_weight_layout under a load-status root, among them
 * a countdown timer, a ViewPager with its dot row, and two images. The layout declares no
 * variables, so all behaviour is driven through these final fields. Callers create the tree with
 * inflate or wrap an existing one with bind. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.albevik.R;
import com.albevik.ui.widget.LoadStatusFramLayout;

public abstract class RankWeightLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadStatusFramLayout loadStatus;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final CountdownView countdownTimer;

  @NonNull
  public final TextView skipAllText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order differs from the view-array order in the subclass, which passes each index
   * to its matching parameter explicitly.
   */
  protected RankWeightLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LoadStatusFramLayout loadStatus, ImageView firstImage, ImageView secondImage,
      LinearLayout dotLayout, CountdownView countdownTimer, TextView skipAllText,
      TextView timeText, TextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadStatus = loadStatus;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.dotLayout = dotLayout;
    this.countdownTimer = countdownTimer;
    this.skipAllText = skipAllText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for its layout params.
   */
  @NonNull
  public static RankWeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankWeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RankWeightLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.rank_weight_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RankWeightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the tree is returned detached.
   */
  @NonNull
  public static RankWeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (RankWeightLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.rank_weight_layout, null, false, bindingComponent);
  }

  public static RankWeightLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id chooses the binding class, so the view is expected to come from
   * rank_weight_layout.
   */
  public static RankWeightLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RankWeightLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.rank_weight_layout);
  }
}
