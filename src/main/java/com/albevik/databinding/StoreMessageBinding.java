/*
 * Binds the activity_store_message layout, holding its seventeen view references, among them a
 * RecyclerView, a BaseSwipeRefreshLayout and the store's text and image views, plus two bindable
 * variables: an ObservableArrayList of items and an ItemHolder presenter. Views are fixed at
 * construction; the variables hold whatever a subclass last stored, null until then, and setItems
 * and setPresenter are the abstract setters declared for them. Creation goes through inflate
 * overloads that fill in DataBindingUtil's default component, or through bind for a view already
 * inflated from the layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public abstract class StoreMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout linContainerH;

  @NonNull
  public final LinearLayout linContainerV;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Arguments arrive in alphabetical field order and each is assigned once to its final field;
   * localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of observable
   * variables.
   */
  protected StoreMessageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView imgAdd, ImageView imgMore, ImageView ivPhoto,
      LinearLayout linContainerH, LinearLayout linContainerV, LinearLayout llAttention,
      LinearLayout llBack, LinearLayout llMore, RecyclerView recyclerView,
      BaseSwipeRefreshLayout refreshLayout, TextView tvChat, TextView tvDesc, TextView tvFansCount,
      TextView tvFocus, TextView tvGoodsCount, TextView tvSellCount, TextView tvStoreName) {
    super(bindingComponent, root, localFieldCount);
    this.imgAdd = imgAdd;
    this.imgMore = imgMore;
    this.ivPhoto = ivPhoto;
    this.linContainerH = linContainerH;
    this.linContainerV = linContainerV;
    this.llAttention = llAttention;
    this.llBack = llBack;
    this.llMore = llMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvChat = tvChat;
    this.tvDesc = tvDesc;
    this.tvFansCount = tvFansCount;
    this.tvFocus = tvFocus;
    this.tvGoodsCount = tvGoodsCount;
    this.tvSellCount = tvSellCount;
    this.tvStoreName = tvStoreName;
  }

  @Bindable
  protected ObservableArrayList items;

  @Nullable
  public ObservableArrayList getItems() {
    // Returns the field as stored, which is null if nothing was set.
    return items;
  }

  /**
   * Abstract, so each concrete binding decides how a new list is stored and when the views bound
   * to items refresh.
   */
  public abstract void setItems(@Nullable ObservableArrayList items);

  /**
   * The ItemHolder passed to the layout alongside items; null until a subclass sets it.
   */
  @Bindable
  protected ItemHolder presenter;

  @Nullable
  public ItemHolder getPresenter() {
    return presenter;
  }

  public abstract void setPresenter(@Nullable ItemHolder presenter);

  @NonNull
  public static StoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (StoreMessageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_store_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StoreMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the returned root has no parent layout parameters until the
    // caller adds it to a view group.
    return (StoreMessageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_store_message, null, false, bindingComponent);
  }

  public static StoreMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StoreMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (StoreMessageBinding)bind(bindingComponent, view, R.layout.activity_store_message);
  }
}
