/*
 * Gives typed access to the two text fields of the activity_set_draw_money_pwd layout, a password
 * entry and a confirmation entry, and creates or attaches the binding for that layout. Each
 * inflate overload without a component fills in DataBindingUtil's default component and forwards
 * to the overload that takes one, so every path ends in one DataBindingUtil or ViewDataBinding
 * call keyed by the same layout id.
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
import android.widget.EditText;

import com.albevik.R;

public abstract class SetDrawMoneyPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText drawMoneyPwd;

  @NonNull
  public final EditText surePwd;

  /**
   * Only subclasses can build this binding; localFieldCount goes to ViewDataBinding unchanged, and
   * both views are stored once in final fields and never reassigned.
   */
  protected SetDrawMoneyPwdBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText drawMoneyPwd, EditText surePwd) {
    super(bindingComponent, root, localFieldCount);
    this.drawMoneyPwd = drawMoneyPwd;
    this.surePwd = surePwd;
  }

  @NonNull
  public static SetDrawMoneyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetDrawMoneyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (SetDrawMoneyPwdBinding)DataBindingUtil.inflate(inflater, R.layout.activity_set_draw_money_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SetDrawMoneyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetDrawMoneyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root view, so the caller must add
    // it to a view hierarchy itself.
    return (SetDrawMoneyPwdBinding)DataBindingUtil.inflate(inflater, R.layout.activity_set_draw_money_pwd, null, false, bindingComponent);
  }

  public static SetDrawMoneyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SetDrawMoneyPwdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SetDrawMoneyPwdBinding)bind(bindingComponent, view, R.layout.activity_set_draw_money_pwd);
  }
}
