/*
 * Holds the RecyclerView, the swipe refresh view and two observable lists of the reject_fragment
 * layout, and offers the ways to create or attach it. inflate builds a new view tree, while bind
 * wraps an existing tree. Overloads without a component argument forward DataBindingUtil's default
 * component. The subclass supplies setItemList and setHeaderList, which register list listeners
 * and schedule a rebind, so the lists are meant to be changed only through them.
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
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public abstract class RejectFragmentBinding extends ViewDataBinding {
  /**
   * Taken once from the subclass's view array; the final field keeps the binding tied to its own
   * tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseSwipeRefreshLayout swipeRefresh;

  /**
   * setItemList stores this together with its change listener and dirty bit; a direct field write
   * would skip the rebind.
   */
  @Bindable
  protected ObservableArrayList itemList;

  /**
   * Paired with itemList: both lists go to the RecyclerView's adapter together whenever either one
   * changes.
   */
  @Bindable
  protected ObservableArrayList headerList;

  protected RejectFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BaseSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setItemList(@Nullable ObservableArrayList itemList);

  @Nullable
  public ObservableArrayList getItemList() {
    return itemList;
  }

  public abstract void setHeaderList(@Nullable ObservableArrayList headerList);

  @Nullable
  public ObservableArrayList getHeaderList() {
    return headerList;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for its layout params.
   */
  @NonNull
  public static RejectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RejectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RejectFragmentBinding)DataBindingUtil
     .inflate(inflater, R.layout.reject_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the tree is returned detached and without container layout
   * params.
   */
  @NonNull
  public static RejectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RejectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (RejectFragmentBinding)DataBindingUtil
     .inflate(inflater, R.layout.reject_fragment, null, false, bindingComponent);
  }

  /**
   * The layout id chooses the binding class, so the view is expected to come from reject_fragment.
   */
  public static RejectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RejectFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RejectFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.reject_fragment);
  }
}
