/*
 * Wraps the item_commit_foot layout and holds one EssayHeaderItem as its bound value, without
 * exposing any view fields. A caller reaches the layout only through getRoot() or by handing an
 * item to setFootItem, whose body is supplied by a subclass. The inflate overloads create a new
 * tree and the bind overloads wrap an existing one, with the default component used where none is
 * given.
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
import com.albevik.playershow.EssayHeaderItem;

public abstract class CommitFootBinding extends ViewDataBinding {
  @Bindable
  protected EssayHeaderItem footItem;

  protected CommitFootBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      ) {
    // No views are passed in, so the only reference kept to the layout is the _root held by
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFootItem(@Nullable EssayHeaderItem footItem);

  @Nullable
  public EssayHeaderItem getFootItem() {
    return footItem;
  }

  @NonNull
  public static CommitFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommitFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: the returned tree has no parent until the caller attaches getRoot().
    return DataBindingUtil.<CommitFootBinding>inflate(inflater, R.layout.item_commit_foot, null, false, component);
  }

  @NonNull
  public static CommitFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommitFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the tree is added to root at once, and the returned binding still
    // refers to the inflated layout.
    return DataBindingUtil.<CommitFootBinding>inflate(inflater, R.layout.item_commit_foot, root, attachToRoot, component);
  }

  public static CommitFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommitFootBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast narrows the base binding type returned by ViewDataBinding.bind.
    return (CommitFootBinding)bind(component, view, R.layout.item_commit_foot);
  }
}
