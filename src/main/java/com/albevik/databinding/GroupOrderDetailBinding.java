/*
 * Binds a detail layout made of a CountdownView, a RecyclerView, two RelativeLayouts, a plain View
 * and five TextViews. It also carries two ObservableArrayList values as bindable variables. The
 * view references are fixed at construction. The lists are read through concrete getters and
 * written through abstract setters, so a concrete subclass decides how an assigned list reaches
 * the views. Creation follows two routes: inflate overloads that converge on
 * DataBindingUtil.inflate with one layout id, or bind on an existing view.
 */
package com.albevik.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.albevik.R;

public abstract class GroupOrderDetailBinding extends ViewDataBinding {
  @android.support.annotation.NonNull
  public final CountdownView countdownView;
  @android.support.annotation.NonNull
  public final RelativeLayout bottomBar;
  @android.support.annotation.NonNull
  public final RelativeLayout topGroupLayout;
  @android.support.annotation.NonNull
  public final RecyclerView recyclerView;
  @android.databinding.Bindable
  protected ObservableArrayList itemList;
  @android.databinding.Bindable
  protected ObservableArrayList secondItemList;
  @android.support.annotation.NonNull
  public final View titleBar;
  @android.support.annotation.NonNull
  public final TextView cancelOrderText;
  @android.support.annotation.NonNull
  public final TextView deleteOrderText;
  @android.support.annotation.NonNull
  public final TextView shareText;
  @android.support.annotation.NonNull
  public final TextView statusText;
  @android.support.annotation.NonNull
  public final TextView surplusText;
  /**
   * The base class uses _localFieldCount to size its tracking of observed fields. The list
   * variables are not parameters here, so they stay null until their setters run.
   */
  protected GroupOrderDetailBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
      , CountdownView countdownView, RelativeLayout bottomBar, RelativeLayout topGroupLayout
      , RecyclerView recyclerView, View titleBar, TextView cancelOrderText, TextView deleteOrderText
      , TextView shareText, TextView statusText, TextView surplusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.bottomBar = bottomBar;
    this.topGroupLayout = topGroupLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.cancelOrderText = cancelOrderText;
    this.deleteOrderText = deleteOrderText;
    this.shareText = shareText;
    this.statusText = statusText;
    this.surplusText = surplusText;
  }
  /**
   * Declared abstract, so each concrete subclass defines how the new list is stored and propagated
   * to the views. The annotation allows null.
   */
  public abstract void setItemList(@android.support.annotation.Nullable ObservableArrayList itemList);
  @android.support.annotation.Nullable
  public ObservableArrayList getItemList() {
    return itemList;
  }
  public abstract void setSecondItemList(@android.support.annotation.Nullable ObservableArrayList secondItemList);
  /**
   * Returns whatever the last setSecondItemList call stored, or null if none has run. The field
   * itself is returned, not a copy.
   */
  @android.support.annotation.Nullable
  public ObservableArrayList getSecondItemList() {
    return secondItemList;
  }
  @android.support.annotation.NonNull
  public static GroupOrderDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static GroupOrderDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil
        .<GroupOrderDetailBinding>inflate(inflater, R.layout.activity_group_order_detail, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static GroupOrderDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static GroupOrderDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<GroupOrderDetailBinding>inflate(inflater, R.layout.activity_group_order_detail, null, false, bindingComponent);
  }
  /**
   * Uses the default component from DataBindingUtil and hands off to the two-argument bind, which
   * casts the base-class result to this type.
   */
  public static GroupOrderDetailBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static GroupOrderDetailBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (GroupOrderDetailBinding)bind(bindingComponent, view, R.layout.activity_group_order_detail);
  }

}
