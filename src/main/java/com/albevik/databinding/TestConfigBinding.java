/*
 * Binds the activity_test_config layout, exposing an EditText for a nick name and a TextView for
 * confirming, and provides inflate and bind factories for it. Overloads without a
 * DataBindingComponent forward DataBindingUtil's default component to the overload that takes one.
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
import android.widget.TextView;

import com.albevik.R;

public abstract class TestConfigBinding extends ViewDataBinding {
  @NonNull
  public final EditText nickName;

  @NonNull
  public final TextView okText;

  /**
   * Protected, so only subclasses create the binding; the two views are stored in final fields and
   * do not change afterwards.
   */
  protected TestConfigBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText nickName, TextView okText) {
    super(bindingComponent, root, localFieldCount);
    this.nickName = nickName;
    this.okText = okText;
  }

  @NonNull
  public static TestConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout id is fixed here, so this factory only produces bindings for
    // activity_test_config, and the result is cast to this type.
    return (TestConfigBinding)DataBindingUtil.inflate(inflater, R.layout.activity_test_config, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TestConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (TestConfigBinding)DataBindingUtil.inflate(inflater, R.layout.activity_test_config, null, false, bindingComponent);
  }

  public static TestConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TestConfigBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (TestConfigBinding)bind(bindingComponent, view, R.layout.activity_test_config);
  }
}
