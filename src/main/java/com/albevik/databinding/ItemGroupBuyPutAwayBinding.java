/*
 * Gives callers typed access to the four text views of the group-buy put-away row and ways to
 * create or attach its binding. Each inflate overload ends in DataBindingUtil.inflate for the
 * put-away layout, and each bind overload ends in ViewDataBinding.bind. Every one of them uses the
 * default DataBindingComponent when none is passed, and the result is cast to this type. The
 * GoodsItem shown is kept in mItem and replaced only through the abstract setItem.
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

public abstract class ItemGroupBuyPutAwayBinding extends ViewDataBinding {
  @Bindable protected GoodsItem mItem;
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView stateText;

  /**
   * Stores view references already found in the inflated layout. _localFieldCount tells the base
   * class how many observable fields the subclass watches.
   */
  protected ItemGroupBuyPutAwayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , TextView nameText
    , TextView priceText
    , TextView countText
    , TextView stateText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.stateText = stateText;
  }
  /**
   * A null item is allowed and leaves the row without data.
   */
  public abstract void setItem(@Nullable GoodsItem Item);

  @Nullable
  public GoodsItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGroupBuyPutAwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * root supplies layout params; attachToRoot decides whether the new view is added to it
   * immediately.
   */
  @NonNull
  public static ItemGroupBuyPutAwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemGroupBuyPutAwayBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_buy_put_away, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemGroupBuyPutAwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static ItemGroupBuyPutAwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ItemGroupBuyPutAwayBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_buy_put_away, null, false, bindingComponent);
  }
  public static ItemGroupBuyPutAwayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view of this layout that is already inflated, instead of creating a new one.
   */
  public static ItemGroupBuyPutAwayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ItemGroupBuyPutAwayBinding)bind(bindingComponent, view, R.layout.item_group_buy_put_away);
  }
}
