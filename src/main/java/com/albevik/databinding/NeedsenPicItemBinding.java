/*
 * Carries a bindable GoodsPicItem for a layout resource that has no named child views, and
 * provides static ways to create or attach the binding. Each inflate ends in
 * DataBindingUtil.inflate with the fixed layout id and a cast to this type, while bind wraps an
 * existing view tree. Data arrives only through the abstract setItem.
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
import com.albevik.mine.myshop.GoodsPicItem;

public abstract class NeedsenPicItemBinding extends ViewDataBinding {
  /**
   * Default null. getItem reads it directly, so it reflects the last assignment made by a subclass
   * or by code in this package.
   */
  @Bindable
  protected GoodsPicItem item;

  protected NeedsenPicItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Nullable
  public GoodsPicItem getItem() {
    return item;
  }

  public abstract void setItem(@Nullable GoodsPicItem item);

  @NonNull
  public static NeedsenPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NeedsenPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The annotation allows a null component here. The delegating overloads fill in the default
    // component instead of passing null.
    return (NeedsenPicItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_needsen_pic, root, attachToRoot, component);
  }

  @NonNull
  public static NeedsenPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NeedsenPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (NeedsenPicItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_needsen_pic, null, false, component);
  }

  public static NeedsenPicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NeedsenPicItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (NeedsenPicItemBinding)bind(component, view, R.layout.item_needsen_pic);
  }
}
