/*
 * Gives typed references to the views of productdetail_tiltle_bar: a title frame, back, menu and
 * cart icons, a divider and a container. The layout declares no variables, so the binding only
 * exposes views. The inflate overloads fill in a null parent, attachToRoot false or the default
 * DataBindingComponent, then call DataBindingUtil.inflate. The bind overloads wrap a view already
 * inflated from that layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.albevik.R;

public abstract class ProductDetailTitleBarBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout titleBar;
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final ImageView menuIcon;
  @NonNull
  public final ImageView cartIcon;
  /**
   * divider is typed as a plain View, so any view class can fill this slot.
   */
  @NonNull
  public final View divider;
  @NonNull
  public final LinearLayout container;

  protected ProductDetailTitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
    , FrameLayout titleBar, ImageView backIcon, ImageView menuIcon, ImageView cartIcon, View divider
      , LinearLayout container) {
    // The base constructor runs before the view fields are set; localFieldCount is the number of
    // observable slots a subclass may register.
    super(bindingComponent, root, localFieldCount);
    this.titleBar = titleBar;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.cartIcon = cartIcon;
    this.divider = divider;
    this.container = container;
  }


  @NonNull
  public static ProductDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater
            ,@Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater
            ,@Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passing root lets the inflated root take its layout parameters from that parent, even when
    // attachToRoot is false.
    return (ProductDetailTitleBarBinding) DataBindingUtil.inflate(inflater, R.layout.productdetail_tiltle_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProductDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater
            ,@Nullable DataBindingComponent bindingComponent) {
    // The returned root is unattached; the caller must place it in a container.
    return (ProductDetailTitleBarBinding) DataBindingUtil.inflate(inflater, R.layout.productdetail_tiltle_bar,
              null, false, bindingComponent);
  }

  public static ProductDetailTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductDetailTitleBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Expects the root of a view already inflated from productdetail_tiltle_bar.
    return (ProductDetailTitleBarBinding)bind(bindingComponent, view, R.layout.productdetail_tiltle_bar);
  }

}
