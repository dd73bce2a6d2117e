/*
 * Binds the activity_storelist layout, which exposes a single FrameLayout named container. The
 * inflate overloads add DataBindingUtil's default component when none is given and inflate the
 * layout with or without a parent, while bind wraps a view already inflated from that layout.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.albevik.R;

public abstract class StoreListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The container view is fixed at construction and final, so it always refers to the view from
   * this binding's own inflation.
   */
  protected StoreListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
  }

  @NonNull
  public static StoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (StoreListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_storelist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (StoreListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_storelist, null, false, bindingComponent);
  }

  /**
   * Uses the default component, so a caller with no custom binding adapters can wrap an existing
   * view by passing only the view.
   */
  public static StoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StoreListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (StoreListBinding)bind(bindingComponent, view, R.layout.activity_storelist);
  }
}
