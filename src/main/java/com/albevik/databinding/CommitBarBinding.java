/*
 * Gives typed access to seven views of the item_commit_bar layout: three LinearLayouts, one
 * ImageView and three TextViews. No bound variable is declared, so callers set text, images and
 * click handling on these fields directly. The inflate overloads create a new tree from the layout
 * and the bind overloads wrap an existing one, each ending in a DataBindingUtil call. Any overload
 * without a DataBindingComponent falls back to DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;

public abstract class CommitBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commitLayout;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final TextView commitLabel;

  @NonNull
  public final ImageView prizeImage;

  /**
   * Exposed as a field of its own, separate from the _root passed to the constructor;
   * ViewDataBinding.getRoot() returns _root, not this field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView prizeText;

  protected CommitBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , LinearLayout commitLayout, LinearLayout praiseLayout, TextView commitLabel
      , ImageView prizeImage, LinearLayout rootLayout, TextView commitText, TextView prizeText) {
    // The seven views are stored once and never reassigned, so they stay tied to the tree rooted
    // at _root for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.commitLayout = commitLayout;
    this.praiseLayout = praiseLayout;
    this.commitLabel = commitLabel;
    this.prizeImage = prizeImage;
    this.rootLayout = rootLayout;
    this.commitText = commitText;
    this.prizeText = prizeText;
  }

  @NonNull
  public static CommitBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommitBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the tree stays detached; the caller adds getRoot() to a container itself.
    return DataBindingUtil.<CommitBarBinding>inflate(inflater, R.layout.item_commit_bar, null, false, component);
  }

  @NonNull
  public static CommitBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so the default component is looked up only at this one place for the
    // three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommitBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<CommitBarBinding>inflate(inflater, R.layout.item_commit_bar, root, attachToRoot, component);
  }

  public static CommitBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommitBarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast narrows the base binding type; a view from a different layout should not be passed
    // here.
    return (CommitBarBinding)bind(component, view, R.layout.item_commit_bar);
  }
}
