/*
 * Declares the typed binding for the item_fans layout, exposing its head ImageView and a bindable
 * FansBean that a concrete subclass turns into view content. The inflate overloads create the view
 * tree from R.layout.item_fans through DataBindingUtil and cast the result. The bind overloads
 * wrap a view already inflated from that layout, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setFans is abstract so the subclass can mark itself dirty
 * and schedule a rebind.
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

import com.albevik.R;
import com.albevik.data.bean.FansBean;

public abstract class ItemFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImage;

  @Bindable
  protected FansBean fans;

  /**
   * localFieldCount is the number of observable fields the subclass may register listeners on.
   */
  protected ItemFansBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView headImage) {
    super(bindingComponent, root, localFieldCount);
    this.headImage = headImage;
  }

  public abstract void setFans(@Nullable FansBean fans);

  @Nullable
  public FansBean getFans() {
    return fans;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root only supplies layout params when attachToRoot is false; the cast relies on item_fans
    // mapping to this binding type.
    return (ItemFansBinding)DataBindingUtil.inflate(inflater, R.layout.item_fans, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent, so the root view gets no layout params from a container.
    return (ItemFansBinding)DataBindingUtil.inflate(inflater, R.layout.item_fans, null, false, bindingComponent);
  }

  public static ItemFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFansBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_fans inflation for the cast to hold.
    return (ItemFansBinding)bind(bindingComponent, view, R.layout.item_fans);
  }
}
