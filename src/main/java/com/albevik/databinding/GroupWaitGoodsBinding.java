/*
 * Gives typed access to the views of the item_group_wait_goods layout, which are a product image
 * and four text views. It also keeps one OrderItem as the bound data. Callers create an instance
 * with inflate or attach to an already inflated view with bind. Every path hands this layout's id
 * to DataBindingUtil and casts the result to this class, using the default component when none is
 * given. setItem is implemented by a concrete subclass, and getItem returns the protected field.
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

public abstract class GroupWaitGoodsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected OrderItem item;

  protected GroupWaitGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
    ImageView productImage, TextView titleText, TextView priceText, TextView countText, TextView statusText) {
    // Only stores the references; the final fields keep each child view fixed once the binding
    // exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.countText = countText;
    this.statusText = statusText;
  }

  public abstract void setItem(@Nullable OrderItem item);
  /**
   * Returns the field without any checks, so the value is null before an item has been assigned.
   */
  @Nullable
  public OrderItem getItem() {
    return item;
  }

  @NonNull
  public static GroupWaitGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the parent and attachToRoot unchanged, so they decide whether and where the new root
   * is attached.
   */
  @NonNull
  public static GroupWaitGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (GroupWaitGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_wait_goods, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GroupWaitGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupWaitGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attaching, the root that comes back belongs to no view group until
    // the caller adds it.
    return (GroupWaitGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_wait_goods, null, false, bindingComponent);
  }

  public static GroupWaitGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from item_group_wait_goods; a view from a different layout
   * fails the cast.
   */
  public static GroupWaitGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (GroupWaitGoodsBinding)bind(bindingComponent, view, R.layout.item_group_wait_goods);
  }
}
