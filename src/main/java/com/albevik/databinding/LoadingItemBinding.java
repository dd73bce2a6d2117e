/*
 * Exposes the container, progress bar and tip text of one layout resource, together with a
 * bindable LoadMoreFooter value. The static inflate and bind factories all go through
 * DataBindingUtil with the same layout id and cast the result to this type. The footer value
 * enters only through the abstract setLoading, which the subclass the library creates for that
 * layout implements.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.common.share.LoadMoreFooter;

public abstract class LoadingItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tip;

  /**
   * Null until setLoading, or other code in this package or a subclass, assigns it. getLoading
   * just reads it back.
   */
  @Bindable
  protected LoadMoreFooter loading;

  protected LoadingItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout container, ProgressBar progress, TextView tip) {
    // The three views are kept as final references for the binding's whole life, so callers can
    // reach them directly instead of looking them up.
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.progress = progress;
    this.tip = tip;
  }

  @Nullable
  public LoadMoreFooter getLoading() {
    return loading;
  }

  public abstract void setLoading(@Nullable LoadMoreFooter loading);

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LoadingItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form using the default component, which is null if none was ever
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LoadingItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_loading, null, false, component);
  }

  public static LoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoadingItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LoadingItemBinding)bind(component, view, R.layout.item_loading);
  }
}
