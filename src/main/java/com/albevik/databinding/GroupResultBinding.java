/*
 * Binds a results layout with two FrameLayout containers, a RecyclerView and four TextViews, plus
 * one bindable ActListPresenter variable named helper. The widget fields are final and set once in
 * the constructor. The presenter is kept in a protected field that is written by an abstract
 * setter and read by a plain getter. Instances come from inflate overloads that all reach
 * DataBindingUtil.inflate with one layout id, or from bind on an existing view.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.helper.ActListPresenter;

public abstract class GroupResultBinding extends ViewDataBinding {
  @android.databinding.Bindable
  protected ActListPresenter helper;
  @android.support.annotation.NonNull
  public final FrameLayout topContainer;
  @android.support.annotation.NonNull
  public final FrameLayout bottomContainer;
  @android.support.annotation.NonNull
  public final RecyclerView recyclerView;
  @android.support.annotation.NonNull
  public final TextView firstText;
  @android.support.annotation.NonNull
  public final TextView secondText;
  @android.support.annotation.NonNull
  public final TextView thirdText;
  @android.support.annotation.NonNull
  public final TextView fourthText;
  /**
   * Receives the widgets in the same order as the field assignments. The presenter is not a
   * constructor argument, so it stays null until setHelper is called.
   */
  protected GroupResultBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
      , FrameLayout topContainer, FrameLayout bottomContainer, RecyclerView recyclerView
      , TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
  /**
   * Abstract, so a concrete subclass stores the presenter and decides which views to update. The
   * annotation allows null.
   */
  public abstract void setHelper(@android.support.annotation.Nullable ActListPresenter helper);
  @android.support.annotation.Nullable
  public ActListPresenter getHelper() {
    return helper;
  }
  @android.support.annotation.NonNull
  public static GroupResultBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Every other inflate overload ends here, except the two that lack a parent and end at the
   * two-argument one. A null bindingComponent is allowed by the annotation and is passed on
   * unchanged.
   */
  @android.support.annotation.NonNull
  public static GroupResultBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil
        .<GroupResultBinding>inflate(inflater, R.layout.activity_groupresult, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static GroupResultBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static GroupResultBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<GroupResultBinding>inflate(inflater, R.layout.activity_groupresult, null, false, bindingComponent);
  }
  public static GroupResultBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Calls the inherited ViewDataBinding.bind with this layout id and casts the result. The
   * default-component variant above delegates here.
   */
  public static GroupResultBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (GroupResultBinding)bind(bindingComponent, view, R.layout.activity_groupresult);
  }

}
