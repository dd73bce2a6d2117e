/*
 * Exposes six views of item_order_maijia_simple to callers and keeps the bound item in a protected
 * field that the concrete subclass reads when it binds. The inflate overloads differ only in
 * parent, attach flag and component, and each ends in DataBindingUtil with the same layout id. The
 * bind overloads wrap an already inflated view instead. setItem is abstract so the subclass can
 * record the change in its dirty flags and schedule a rebind.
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
import com.albevik.mine.myshop.SellerSimpleOrderItem;

/**
 * Binding for item_order_maijia_simple: one order line with an image, several texts and two click
 * targets, driven by one SellerSimpleOrderItem variable.
 */
public abstract class ItemOrderMaijiaSimpleBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setItem; getItem returns it unchanged, or null before the first
   * set.
   */
  @Bindable
  protected SellerSimpleOrderItem item;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView salesView;

  @NonNull
  public final TextView specView;

  /**
   * The view parameters run in alphabetical order by name, not field order, so the subclass's
   * positional arguments must follow this list.
   */
  protected ItemOrderMaijiaSimpleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView imageView, TextView nameView, TextView priceView, TextView salesView,
      TextView specView, TextView totalView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.salesView = salesView;
    this.specView = specView;
    this.totalView = totalView;
  }

  public abstract void setItem(@Nullable SellerSimpleOrderItem item);

  @Nullable
  public SellerSimpleOrderItem getItem() {
    return item;
  }

  @NonNull
  public static ItemOrderMaijiaSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderMaijiaSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemOrderMaijiaSimpleBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_maijia_simple, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOrderMaijiaSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderMaijiaSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: the caller is responsible for adding the root to a parent.
    return (ItemOrderMaijiaSimpleBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_maijia_simple, null, false, bindingComponent);
  }

  public static ItemOrderMaijiaSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderMaijiaSimpleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding for a view that was inflated from item_order_maijia_simple.
    return (ItemOrderMaijiaSimpleBinding)bind(bindingComponent, view, R.layout.item_order_maijia_simple);
  }
}
