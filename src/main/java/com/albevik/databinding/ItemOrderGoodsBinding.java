/*
 * Declares the view handles and the two bound variables, goodsList and listener, for the
 * item_order_goods layout, plus static factories that inflate that layout or wrap a view already
 * inflated from it. The factories route through DataBindingUtil, which builds the concrete
 * binding, and cast the result to this type. The setters are abstract so the concrete subclass can
 * record the change in its dirty flags and schedule a rebind. The getters only read the protected
 * fields, so they return whatever the last setter stored, or null before any set.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.base.ItemHolder;

public abstract class ItemOrderGoodsBinding extends ViewDataBinding {
  @Bindable
  protected ObservableArrayList goodsList;

  @Bindable
  protected ItemHolder listener;

  @NonNull
  public final TextView countView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive already looked up by the subclass; localFieldCount is the number of observable
   * slots the subclass watches.
   */
  protected ItemOrderGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView, TextView countView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.countView = countView;
  }

  public abstract void setGoodsList(@Nullable ObservableArrayList goodsList);

  @Nullable
  public ObservableArrayList getGoodsList() {
    return goodsList;
  }

  public abstract void setListener(@Nullable ItemHolder listener);

  @Nullable
  public ItemHolder getListener() {
    return listener;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, each factory falls back to DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemOrderGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_goods, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ItemOrderGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_goods, null, false, bindingComponent);
  }

  public static ItemOrderGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderGoodsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from item_order_goods instead of inflating a new one; the
    // layout id tells the library which binding to build.
    return (ItemOrderGoodsBinding)bind(bindingComponent, view, R.layout.item_order_goods);
  }
}
