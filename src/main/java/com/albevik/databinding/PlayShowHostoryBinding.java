/*
 * Gives typed access to the views of the activity_playshowhostory layout and holds two bindable
 * values: a show's ItemHolder and an observable item list. Callers get an instance from a static
 * inflate overload, or from bind on a view that is already inflated. Each path passes this layout
 * id to the data binding library and casts the result to this type. The view fields are fixed once
 * in the constructor. The two bindable values change only through the abstract setters, which a
 * concrete subclass implements, and the getters return whatever was last stored.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;
import com.albevik.ui.widget.LikeImageView;

public abstract class PlayShowHostoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommitBarBinding commitBar;

  @NonNull
  public final LikeImageView likeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ItemHolder showData;

  @Bindable
  protected ObservableArrayList items;

  protected PlayShowHostoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutCommitBarBinding commitBar, LikeImageView likeImage, RecyclerView recyclerView,
      BaseSwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    // The base constructor has to run before any field is assigned; _localFieldCount tells it how
    // many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBar = commitBar;
    // Registers the nested commit bar binding as contained by this one, so the library runs its
    // pending bindings together with this binding's; commitBar is assigned first because the call
    // needs the field set.
    setContainedBinding(this.commitBar);
    this.likeImage = likeImage;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * This is abstract so the subclass can store the value and schedule a rebind; until it runs,
   * getShowData returns null.
   */
  public abstract void setShowData(@Nullable ItemHolder showData);

  @Nullable
  public ItemHolder getShowData() {
    return showData;
  }

  public abstract void setItems(@Nullable ObservableArrayList items);

  @Nullable
  public ObservableArrayList getItems() {
    return items;
  }

  @NonNull
  public static PlayShowHostoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayShowHostoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (PlayShowHostoryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_playshowhostory, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PlayShowHostoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayShowHostoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned root view is attached nowhere, and
    // the caller must add it to a window or parent itself.
    return (PlayShowHostoryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_playshowhostory, null, false, bindingComponent);
  }

  public static PlayShowHostoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PlayShowHostoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_playshowhostory inflation; if the library returns a
    // binding of another class, the cast throws ClassCastException.
    return (PlayShowHostoryBinding)bind(bindingComponent, view, R.layout.activity_playshowhostory);
  }
}
