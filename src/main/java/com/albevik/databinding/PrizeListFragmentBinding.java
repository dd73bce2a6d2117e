/*
 * Holds the views of prize_list_fragment (a load-status frame, a RecyclerView and a swipe-refresh
 * layout) together with two observable list variables, items and headers. Lists are assigned
 * through the abstract setters so a subclass can watch them and rebind, while the getters only
 * read the protected fields. The static inflate and bind overloads default the parent, the attach
 * flag and the DataBindingComponent, and every one of them resolves to the prize_list_fragment
 * layout id.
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
import com.albevik.ui.widget.LoadStatusFramLayout;

public abstract class PrizeListFragmentBinding extends ViewDataBinding {

  /**
   * These views are fixed at construction: PrizeListFragmentBindingImpl takes loadStatus and
   * recyclerView from binding tags and finds swipeRefresh by its id.
   */
  @NonNull
  public final LoadStatusFramLayout loadStatus;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final BaseSwipeRefreshLayout swipeRefresh;
  /**
   * This is a raw ObservableArrayList with no element type, so the list may hold entries of any
   * type; it stays null until setItems stores a list.
   */
  @Bindable
  protected ObservableArrayList items;
  /**
   * Stays null until setHeaders stores a list; the subclass passes it to the adapter together with
   * items.
   */
  @Bindable
  protected ObservableArrayList headers;

  protected PrizeListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
    , LoadStatusFramLayout loadStatus, RecyclerView recyclerView, BaseSwipeRefreshLayout swipeRefresh) {
    super(bindingComponent, root, localFieldCount);
    this.loadStatus = loadStatus;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setItems(@Nullable ObservableArrayList items);

  @Nullable
  public ObservableArrayList getItems() {
    return this.items;
  }

  public abstract void setHeaders(@Nullable ObservableArrayList headers);

  @Nullable
  public ObservableArrayList getHeaders() {
    return this.headers;
  }

  @NonNull
  public static PrizeListFragmentBinding inflate(@NonNull LayoutInflater inflater
            ,@Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrizeListFragmentBinding inflate(@NonNull LayoutInflater inflater
            ,@Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root as part of this call.
    return (PrizeListFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.prize_list_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PrizeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrizeListFragmentBinding inflate(@NonNull LayoutInflater inflater
            ,@Nullable DataBindingComponent bindingComponent) {
    // The caller must attach the returned root, because no parent is given here.
    return (PrizeListFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.prize_list_fragment,
              null, false, bindingComponent);
  }

  public static PrizeListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PrizeListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a tree inflated from prize_list_fragment.
    return (PrizeListFragmentBinding)bind(bindingComponent, view, R.layout.prize_list_fragment);
  }

}
