/*
 * Gives code typed access to the two LinearLayout rows of one fixed layout resource, and creates
 * or attaches the binding for it. Every inflate overload ends in DataBindingUtil.inflate with that
 * layout id and casts the result. The bind overloads wrap a view tree that was already inflated.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent() instead.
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
import android.widget.LinearLayout;

import com.albevik.R;

public abstract class ActivityAccountChargeSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemFirst;

  @NonNull
  public final LinearLayout itemSecond;

  protected ActivityAccountChargeSelectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout itemFirst, LinearLayout itemSecond) {
    super(bindingComponent, root, localFieldCount);
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
  }

  @NonNull
  public static ActivityAccountChargeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params to the new views. With
    // true, the new views are also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountChargeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityAccountChargeSelectBinding)DataBindingUtil.inflate(inflater, R.layout.activity_account_charge_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountChargeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountChargeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the views get no container layout params and stay detached until the caller
    // adds them.
    return (ActivityAccountChargeSelectBinding)DataBindingUtil.inflate(inflater, R.layout.activity_account_charge_select, null, false, component);
  }

  public static ActivityAccountChargeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountChargeSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityAccountChargeSelectBinding)bind(component, view, R.layout.activity_account_charge_select);
  }
}
