/*
 * Wraps the item_group_buy_wait_pay layout so that callers can reach its countdown, image and text
 * views as final fields and give it one OrderItem to show. Callers get an instance from one of the
 * static inflate or bind methods. Each of these ends in DataBindingUtil with this layout's id, and
 * the result is cast to this type. The overloads without a component pass DataBindingUtil's
 * default component. A concrete subclass implements setItem, and getItem reads back the protected
 * item field.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.albevik.R;
import com.albevik.mine.myshop.OrderItem;

public abstract class GroupBuyWaitPayBinding extends ViewDataBinding {

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView countText;

  @Bindable
  protected OrderItem item;

  protected GroupBuyWaitPayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
    CountdownView countdownView, ImageView avatarImage, TextView titleText, TextView detailText, TextView amountText,
    TextView countText) {
    // The root and local field count go to ViewDataBinding; the view fields are final, so each one
    // keeps pointing at the same child view for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.detailText = detailText;
    this.amountText = amountText;
    this.countText = countText;
  }

  public abstract void setItem(@Nullable OrderItem item);
  /**
   * Returns the item field as it stands, which is null until something assigns it.
   */
  @Nullable
  public OrderItem getItem() {
    return item;
  }

  @NonNull
  public static GroupBuyWaitPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated root is added to the given parent; with a null parent,
   * nothing is attached.
   */
  @NonNull
  public static GroupBuyWaitPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (GroupBuyWaitPayBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_buy_wait_pay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GroupBuyWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupBuyWaitPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // group itself.
    return (GroupBuyWaitPayBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_buy_wait_pay, null, false, bindingComponent);
  }

  public static GroupBuyWaitPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated from this layout instead of creating a new one; the cast
   * assumes the view came from item_group_buy_wait_pay.
   */
  public static GroupBuyWaitPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (GroupBuyWaitPayBinding)bind(bindingComponent, view, R.layout.item_group_buy_wait_pay);
  }
}
