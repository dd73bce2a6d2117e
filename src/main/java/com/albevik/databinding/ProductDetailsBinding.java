/*
 * Gives typed access to the activity_productdetails layout: its coordinator, frame and linear
 * containers, recycler view and nested title bar binding. It also holds three bindable values: the
 * owning ProductDetailActivity and two observable lists, items and groupItems. The static inflate
 * and bind overloads all pass this layout id to the data binding library and cast the result to
 * this type. Values come in only through the abstract setters that a subclass implements, and each
 * getter returns null until its setter has stored something.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.albevik.R;
import com.albevik.storeshow.ProductDetailActivity;

public abstract class ProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProductDetailTitleBarBinding titleBar;

  @Bindable
  protected ProductDetailActivity productDetailActivity;

  @Bindable
  protected ObservableArrayList items;

  @Bindable
  protected ObservableArrayList groupItems;

  protected ProductDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, FrameLayout frameContainer, LinearLayout container,
      RecyclerView recyclerView, ProductDetailTitleBarBinding titleBar) {
    // The base class must be built first; the view references are then stored once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.frameContainer = frameContainer;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    // Marks the title bar binding as contained by this one so its pending bindings run with this
    // binding's; it comes after the assignment because it reads the field.
    setContainedBinding(this.titleBar);
  }

  /**
   * The setter and getter are named for activity, but the value is stored in
   * productDetailActivity.
   */
  public abstract void setActivity(@Nullable ProductDetailActivity productDetailActivity);

  @Nullable
  public ProductDetailActivity getActivity() {
    return productDetailActivity;
  }

  /**
   * items and groupItems are separate values, so setting one leaves the other as it was.
   */
  public abstract void setItems(@Nullable ObservableArrayList items);

  @Nullable
  public ObservableArrayList getItems() {
    return items;
  }

  public abstract void setGroupItems(@Nullable ObservableArrayList groupItems);

  @Nullable
  public ObservableArrayList getGroupItems() {
    return groupItems;
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root. The
    // binding still describes the layout's own root view, not root.
    return (ProductDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_productdetails, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so layout params from a parent are not applied and the view is
    // returned unattached.
    return (ProductDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_productdetails, null, false, bindingComponent);
  }

  public static ProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Works only on a view inflated from activity_productdetails; a binding of another class makes
    // the cast throw ClassCastException.
    return (ProductDetailsBinding)bind(bindingComponent, view, R.layout.activity_productdetails);
  }
}
