/*
 * Gives typed access to the goods image and price text of the item_commit_goods layout and holds
 * one CommitGoodsItem as its bound value. A subclass implements setGoodsItem, and getGoodsItem
 * only returns the stored field. The inflate overloads build a new tree and the bind overloads
 * wrap one that exists, each finishing in a DataBindingUtil call that uses the default component
 * when none is passed.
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
import com.albevik.mine.CommitGoodsItem;

public abstract class CommitGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsPriceText;

  @Bindable
  protected CommitGoodsItem goodsItem;

  protected CommitGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , ImageView goodsImage, TextView goodsPriceText) {
    // Both views are kept in final fields, so they must belong to the tree rooted at _root.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.goodsPriceText = goodsPriceText;
  }

  /**
   * Null is accepted; how the image and price look for it is left to the subclass.
   */
  public abstract void setGoodsItem(@Nullable CommitGoodsItem goodsItem);

  @Nullable
  public CommitGoodsItem getGoodsItem() {
    return goodsItem;
  }

  @NonNull
  public static CommitGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommitGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the tree detached, and the layout_* attributes
    // on its root are not applied.
    return DataBindingUtil.<CommitGoodsBinding>inflate(inflater, R.layout.item_commit_goods, null, false, component);
  }

  @NonNull
  public static CommitGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommitGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<CommitGoodsBinding>inflate(inflater, R.layout.item_commit_goods, root, attachToRoot, component);
  }

  public static CommitGoodsBinding bind(@NonNull View view) {
    // Uses the default component, so any binding adapters it holds apply to this view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommitGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view should be the root of an item_commit_goods tree; the cast narrows the base binding
    // type.
    return (CommitGoodsBinding)bind(component, view, R.layout.item_commit_goods);
  }
}
