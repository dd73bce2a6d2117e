/*
 * Holds the views of the item_group_order_foot layout: price text fields and a relative layout. It
 * also holds one OrderPriceItem as the data for those views. Callers create it through the static
 * inflate methods or attach it to an existing view through bind. Each path passes this layout's id
 * to DataBindingUtil and casts the returned binding. The convenience overloads fill in the default
 * DataBindingComponent, and a concrete subclass implements setOrder on top of the protected order
 * field.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.OrderPriceItem;

public abstract class GroupOrderFootBinding extends ViewDataBinding {

  @NonNull
  public final TextView couponPriceText;

  @NonNull
  public final TextView goodsPriceText;

  @NonNull
  public final RelativeLayout reMailPriceLayout;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView payText;

  @Bindable
  protected OrderPriceItem order;

  protected GroupOrderFootBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
    TextView couponPriceText, TextView goodsPriceText, RelativeLayout reMailPriceLayout, TextView feeText,
    TextView payText) {
    // The view references are fixed here and never reassigned, while the superclass receives the
    // root and the count of locally observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponPriceText = couponPriceText;
    this.goodsPriceText = goodsPriceText;
    this.reMailPriceLayout = reMailPriceLayout;
    this.feeText = feeText;
    this.payText = payText;
  }

  public abstract void setOrder(@Nullable OrderPriceItem order);
  /**
   * Gives back the order field directly, so it is null until something assigns it.
   */
  @Nullable
  public OrderPriceItem getOrder() {
    return order;
  }

  @NonNull
  public static GroupOrderFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent lets inflation use its layout parameters even when attachToRoot is false.
   */
  @NonNull
  public static GroupOrderFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (GroupOrderFootBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_order_foot, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GroupOrderFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupOrderFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and false for attachToRoot, so the returned root is detached and the
    // caller must place it in a hierarchy.
    return (GroupOrderFootBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_order_foot, null, false, bindingComponent);
  }

  public static GroupOrderFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of item_group_order_foot rather than inflating one; a view from another
   * layout breaks the cast.
   */
  public static GroupOrderFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (GroupOrderFootBinding)bind(bindingComponent, view, R.layout.item_group_order_foot);
  }
}
