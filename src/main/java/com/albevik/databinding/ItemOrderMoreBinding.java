/*
 * Declares the binding type for item_order_more, with one bound variable, orderItem, and no public
 * view handles. Callers get an instance through the inflate or bind factories, which delegate to
 * DataBindingUtil with the layout id and cast the result. The concrete subclass implements
 * setOrderItem and updates the views.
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

import com.albevik.R;
import com.albevik.mine.OrderLinkItem;

public abstract class ItemOrderMoreBinding extends ViewDataBinding {
  /**
   * Last value passed to setOrderItem; read by getOrderItem and by the subclass during binding.
   */
  @Bindable
  protected OrderLinkItem orderItem;

  /**
   * No views are passed up, because this type exposes none publicly.
   */
  protected ItemOrderMoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setOrderItem(@Nullable OrderLinkItem orderItem);

  @Nullable
  public OrderLinkItem getOrderItem() {
    return orderItem;
  }

  @NonNull
  public static ItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return (ItemOrderMoreBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemOrderMoreBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_more, null, false, bindingComponent);
  }

  public static ItemOrderMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderMoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view inflated from item_order_more rather than creating new views.
    return (ItemOrderMoreBinding)bind(bindingComponent, view, R.layout.item_order_more);
  }
}
