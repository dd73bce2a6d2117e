/*
 * Holds the load-status container, RecyclerView and swipe refresh view of rank_list_fragment, plus
 * an observable item list and an ItemHolder named detail. Callers create the tree with the inflate
 * overloads or wrap an existing tree with bind. Overloads without a component argument use
 * DataBindingUtil's default component. setItemList and setDetail, supplied by the subclass, store
 * the values and schedule a rebind that passes both to the RecyclerView's adapter.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;
import com.albevik.ui.widget.LoadStatusFramLayout;

public abstract class RankListFragmentBinding extends ViewDataBinding {
  /**
   * The root of the layout, taken from index 0 of the subclass's view array.
   */
  @NonNull
  public final LoadStatusFramLayout loadStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseSwipeRefreshLayout swipeRefresh;

  /**
   * setItemList also registers a change listener on this list; writing the field directly skips
   * that listener and the rebind.
   */
  @Bindable
  protected ObservableArrayList itemList;

  /**
   * Not observed: replacing it through setDetail triggers a rebind, but changes made inside the
   * holder do not.
   */
  @Bindable
  protected ItemHolder detail;

  protected RankListFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LoadStatusFramLayout loadStatus, RecyclerView recyclerView,
      BaseSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadStatus = loadStatus;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setItemList(@Nullable ObservableArrayList itemList);

  @Nullable
  public ObservableArrayList getItemList() {
    return itemList;
  }

  public abstract void setDetail(@Nullable ItemHolder detail);

  @Nullable
  public ItemHolder getDetail() {
    return detail;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for its layout params.
   */
  @NonNull
  public static RankListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RankListFragmentBinding)DataBindingUtil
     .inflate(inflater, R.layout.rank_list_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RankListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the tree is returned detached.
   */
  @NonNull
  public static RankListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (RankListFragmentBinding)DataBindingUtil
     .inflate(inflater, R.layout.rank_list_fragment, null, false, bindingComponent);
  }

  public static RankListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id chooses the binding class, so the view is expected to come from
   * rank_list_fragment.
   */
  public static RankListFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RankListFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.rank_list_fragment);
  }
}
