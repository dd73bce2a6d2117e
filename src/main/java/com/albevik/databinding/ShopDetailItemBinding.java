/*
 * Gives typed access to the number, title and status text views of one layout resource, and holds
 * a bindable DeliveryDetailItem for it. Static factories inflate or attach that layout through
 * DataBindingUtil and cast the result. The class name and the layout id differ, so search for the
 * layout by its id.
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
import com.albevik.mine.myshop.DeliveryDetailItem;

public abstract class ShopDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView status;

  /**
   * Null until assigned by the subclass's setItem or by code in the same package. getItem returns
   * it as is.
   */
  @Bindable
  protected DeliveryDetailItem item;

  protected ShopDetailItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView number, TextView title, TextView status) {
    super(bindingComponent, root, localFieldCount);
    this.number = number;
    this.title = title;
    this.status = status;
  }

  @Nullable
  public DeliveryDetailItem getItem() {
    return item;
  }

  public abstract void setItem(@Nullable DeliveryDetailItem item);

  @NonNull
  public static ShopDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ShopDetailItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_needsend_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ShopDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The result is detached: the caller must add binding.getRoot() to a parent for it to show.
    return (ShopDetailItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_needsend_detail, null, false, component);
  }

  public static ShopDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShopDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of this layout, because the id decides which binding class is
    // built.
    return (ShopDetailItemBinding)bind(component, view, R.layout.item_needsend_detail);
  }
}
