/*
 * Declares the typed binding for the item_group_buy_auditing layout, exposing four TextViews and a
 * bindable GoodsItem that a concrete subclass spreads across them. The inflate overloads build the
 * tree from R.layout.item_group_buy_auditing via DataBindingUtil and cast it. The bind overloads
 * wrap a view already inflated from that layout, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setItem is abstract so the subclass can record the change
 * and schedule a rebind.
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
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.myshop.GoodsItem;

public abstract class ItemGroupBuyAuditingBinding extends ViewDataBinding {
  /**
   * textOne to textFour are set once by the subclass constructor from its mapped views and never
   * reassigned. Their numbering does not follow the slot order in the layout.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @Bindable
  protected GoodsItem item;

  /**
   * localFieldCount is the number of observable fields the subclass may register listeners on.
   */
  protected ItemGroupBuyAuditingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
    super(bindingComponent, root, localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  public abstract void setItem(@Nullable GoodsItem item);

  @Nullable
  public GoodsItem getItem() {
    return item;
  }

  @NonNull
  public static ItemGroupBuyAuditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupBuyAuditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root only supplies layout params when attachToRoot is false; the cast relies on
    // item_group_buy_auditing mapping to this binding type.
    return (ItemGroupBuyAuditingBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_buy_auditing, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGroupBuyAuditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupBuyAuditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent, so the root view gets no container layout params.
    return (ItemGroupBuyAuditingBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_buy_auditing, null, false, bindingComponent);
  }

  public static ItemGroupBuyAuditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGroupBuyAuditingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_group_buy_auditing inflation for the cast to hold.
    return (ItemGroupBuyAuditingBinding)bind(bindingComponent, view, R.layout.item_group_buy_auditing);
  }
}
