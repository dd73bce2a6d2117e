/*
 * Declares the typed binding for the item_group_buy layout, exposing four TextViews and a bindable
 * GoodsItem for a concrete subclass to display. The inflate overloads build the tree from
 * R.layout.item_group_buy through DataBindingUtil and cast it. The bind overloads wrap a view
 * already inflated from that layout, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setItem is abstract so the subclass can mark the change
 * and request a rebind.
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

public abstract class ItemGroupBuyBinding extends ViewDataBinding {
  /**
   * textOne to textFour come from the subclass constructor's mapped views and stay fixed for the
   * binding's life.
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
  protected ItemGroupBuyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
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
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root only supplies layout params when attachToRoot is false; the cast relies on
    // item_group_buy mapping to this binding type.
    return (ItemGroupBuyBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_buy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent, so the root view gets no container layout params.
    return (ItemGroupBuyBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_buy, null, false, bindingComponent);
  }

  public static ItemGroupBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGroupBuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_group_buy inflation for the cast to hold.
    return (ItemGroupBuyBinding)bind(bindingComponent, view, R.layout.item_group_buy);
  }
}
