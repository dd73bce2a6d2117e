/*
 * Declares the view handles and the single bound variable, shop, for the item_order_maijia layout,
 * plus static factories that inflate that layout or bind an existing view. The concrete subclass
 * passes in the five views from its own lookup and implements setShop to mark itself dirty. It
 * later fills the three texts, the click handlers and the RecyclerView from the shop value.
 * getShop returns the last value given to setShop, or null until then.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.myshop.SellerOrderItem;

public abstract class ItemOrderMaijiaBinding extends ViewDataBinding {
  /**
   * Set directly through setShop, or through setVariable with BR.model as the id.
   */
  @Bindable
  protected SellerOrderItem shop;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views come in the order layoutContainer, recyclerView, titleView, priceView, countView,
   * which differs from the field order, so the subclass must pass them positionally in this order.
   */
  protected ItemOrderMaijiaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout layoutContainer, RecyclerView recyclerView, TextView titleView,
      TextView priceView, TextView countView) {
    super(bindingComponent, root, localFieldCount);
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.countView = countView;
  }

  public abstract void setShop(@Nullable SellerOrderItem shop);

  @Nullable
  public SellerOrderItem getShop() {
    return shop;
  }

  @NonNull
  public static ItemOrderMaijiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderMaijiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil builds the binding for item_order_maijia, and the result is cast to this
    // type.
    return (ItemOrderMaijiaBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_maijia, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOrderMaijiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderMaijiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated detached, with a null parent and attachToRoot false, so the root's XML layout
    // params are not resolved against any parent.
    return (ItemOrderMaijiaBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_maijia, null, false, bindingComponent);
  }

  public static ItemOrderMaijiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderMaijiaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from item_order_maijia; no new views are created.
    return (ItemOrderMaijiaBinding)bind(bindingComponent, view, R.layout.item_order_maijia);
  }
}
