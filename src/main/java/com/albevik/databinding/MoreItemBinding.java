/*
 * Holds a bindable ListenerItem for one layout resource that exposes no named child views, and
 * offers static factories to inflate or attach it. All overloads route to DataBindingUtil with the
 * same layout id. The ones without a component use the process-wide default.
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
import com.albevik.ui.home.ListenerItem;

public abstract class MoreItemBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass's setItem, or code in the same package, assigns it.
   */
  @Bindable
  protected ListenerItem item;

  /**
   * With no child views to store, the constructor only forwards its arguments to ViewDataBinding.
   */
  protected MoreItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Nullable
  public ListenerItem getItem() {
    return item;
  }

  public abstract void setItem(@Nullable ListenerItem item);

  @NonNull
  public static MoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MoreItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_more, root, attachToRoot, component);
  }

  @NonNull
  public static MoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MoreItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_more, null, false, component);
  }

  public static MoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MoreItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Goes through ViewDataBinding's protected static bind. The layout id picks the concrete
    // class, so the view must come from that layout.
    return (MoreItemBinding)bind(component, view, R.layout.item_more);
  }
}
