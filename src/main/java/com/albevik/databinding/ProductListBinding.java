/*
 * Gives typed access to the activity_productlist layout: a frame container, a drawer layout and
 * the nested binding for the drawer's content. It declares no bindable variables, so its only
 * state is the three view references set in the constructor. The static inflate and bind overloads
 * pass this layout id to the data binding library and cast the result to this type.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.albevik.R;

public abstract class ProductListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ProductListMainLayoutBinding drawerContent;

  protected ProductListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, DrawerLayout drawerLayout,
      ProductListMainLayoutBinding drawerContent) {
    // The base class is built first; with no bindable variables declared here, it tracks no values
    // for this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.drawerContent = drawerContent;
    // Registers the drawer content binding as contained so its pending bindings run with this
    // one's; this works only after drawerContent is assigned.
    setContainedBinding(this.drawerContent);
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true and root is non-null, the drawer tree is added to root; otherwise
    // it comes back detached.
    return (ProductListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_productlist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached view that the caller must attach.
    return (ProductListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_productlist, null, false, bindingComponent);
  }

  public static ProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_productlist inflation; otherwise, the cast throws
    // ClassCastException.
    return (ProductListBinding)bind(bindingComponent, view, R.layout.activity_productlist);
  }
}
