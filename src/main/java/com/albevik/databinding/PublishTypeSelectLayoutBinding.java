/*
 * Exposes the TagFlowLayout of publish_typeselect_layout and holds a PublishTypeViewModel
 * variable. The model is assigned through the abstract setModel so a subclass can react to it, and
 * getModel reads the stored field. The inflate overloads default the parent, the attach flag and
 * the DataBindingComponent before calling DataBindingUtil.inflate, and the bind overloads wrap a
 * view already inflated from that layout.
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
import com.albevik.publish.PublishTypeViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class PublishTypeSelectLayoutBinding extends ViewDataBinding {

  /**
   * tagLayout is the only view exposed here; the subclass keeps the root for itself.
   */
  @NonNull
  public final TagFlowLayout tagLayout;
  /**
   * Stays null until setModel runs; during a bind the subclass reads selectedIndexes, typeNames
   * and listVisibility from it.
   */
  @Bindable
  protected PublishTypeViewModel model;

  protected PublishTypeSelectLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
    , TagFlowLayout tagLayout) {
    // The base class is set up before tagLayout is assigned.
    super(bindingComponent, root, localFieldCount);
    this.tagLayout = tagLayout;
  }

  public abstract void setModel(@Nullable PublishTypeViewModel model);

  @Nullable
  public PublishTypeViewModel getModel() {
    return this.model;
  }

  @NonNull
  public static PublishTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater
            ,@Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater
            ,@Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because publish_typeselect_layout is the only layout id passed to
    // DataBindingUtil.inflate.
    return (PublishTypeSelectLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.publish_typeselect_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PublishTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater
            ,@Nullable DataBindingComponent bindingComponent) {
    return (PublishTypeSelectLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.publish_typeselect_layout,
              null, false, bindingComponent);
  }

  public static PublishTypeSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PublishTypeSelectLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Expects the root of a view already inflated from publish_typeselect_layout.
    return (PublishTypeSelectLayoutBinding)bind(bindingComponent, view, R.layout.publish_typeselect_layout);
  }

}
