/*
 * Binds the activity_uptracknumber layout, exposing its RecyclerView and LinearLayout container
 * and two bindable variables, a raw ObservableArrayList of items and an ItemHolder presenter.
 * Getters return what the protected fields hold, null until a subclass stores a value through its
 * implementation of the abstract setters. Inflate overloads fill in DataBindingUtil's default
 * component when none is given; bind attaches to a view already inflated from the same layout.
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
import android.widget.LinearLayout;

import com.albevik.R;
import com.albevik.base.ItemHolder;

public abstract class UpTrackNumberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  /**
   * recyclerView comes before container, matching the field order; both are assigned once and stay
   * final.
   */
  protected UpTrackNumberBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView recyclerView, LinearLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Bindable
  protected ObservableArrayList items;

  @Nullable
  public ObservableArrayList getItems() {
    return items;
  }

  public abstract void setItems(@Nullable ObservableArrayList items);

  @Bindable
  protected ItemHolder presenter;

  @Nullable
  public ItemHolder getPresenter() {
    return presenter;
  }

  /**
   * Subclasses implement this; the annotation allows a null presenter.
   */
  public abstract void setPresenter(@Nullable ItemHolder presenter);

  @NonNull
  public static UpTrackNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpTrackNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (UpTrackNumberBinding)DataBindingUtil.inflate(inflater, R.layout.activity_uptracknumber, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UpTrackNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpTrackNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (UpTrackNumberBinding)DataBindingUtil.inflate(inflater, R.layout.activity_uptracknumber, null, false, bindingComponent);
  }

  /**
   * Shorthand for bind with DataBindingUtil's default component.
   */
  public static UpTrackNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UpTrackNumberBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (UpTrackNumberBinding)bind(bindingComponent, view, R.layout.activity_uptracknumber);
  }
}
