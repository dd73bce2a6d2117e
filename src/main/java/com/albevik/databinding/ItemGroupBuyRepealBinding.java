/*
 * Gives callers typed access to the head image and three text views of the group-buy repeal row,
 * along with ways to create or attach its binding. The inflate overloads all reach
 * DataBindingUtil.inflate for the repeal layout, and the bind overloads all reach
 * ViewDataBinding.bind. Each uses the default DataBindingComponent when none is passed and casts
 * the result to this type. The OrderItem displayed is stored in mItem, and setItem, left abstract
 * here, is the only way to change it.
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

import com.albevik.R;
import com.albevik.mine.myshop.OrderItem;

public abstract class ItemGroupBuyRepealBinding extends ViewDataBinding {
  @Bindable protected OrderItem mItem;
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  /**
   * Keeps view references that the caller has already located in the inflated layout.
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  protected ItemGroupBuyRepealBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , ImageView headImage
    , TextView titleText
    , TextView priceText
    , TextView statusText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.statusText = statusText;
  }
  /**
   * Null is a valid argument and means the row has no order to show.
   */
  public abstract void setItem(@Nullable OrderItem Item);

  @Nullable
  public OrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGroupBuyRepealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot false, root only provides layout params and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemGroupBuyRepealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemGroupBuyRepealBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_buy_repeal, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemGroupBuyRepealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * No parent is given, so no container layout params apply and the view is returned unattached.
   */
  @NonNull
  public static ItemGroupBuyRepealBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ItemGroupBuyRepealBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_buy_repeal, null, false, bindingComponent);
  }
  public static ItemGroupBuyRepealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Obtains the binding for a view of this layout that is already inflated, rather than inflating
   * anew.
   */
  public static ItemGroupBuyRepealBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ItemGroupBuyRepealBinding)bind(bindingComponent, view, R.layout.item_group_buy_repeal);
  }
}
