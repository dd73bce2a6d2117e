/*
 * Holds the views and the two observable lists of the put_away_fragment layout, and offers the
 * ways to create or attach that layout. The inflate overloads build a fresh view tree, while bind
 * wraps a view tree that already exists. Overloads without a component argument forward
 * DataBindingUtil's default component. The concrete subclass supplies setItemList and
 * setHeaderList, which store the list and also schedule a rebind, so callers go through those
 * setters rather than the fields.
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

public abstract class PutAwayFragmentBinding extends ViewDataBinding {
  /**
   * Filled once from the view array the subclass builds; both view fields are final, so a binding
   * always refers to the tree it was created with.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseSwipeRefreshLayout swipeRefresh;

  /**
   * setItemList writes this together with its change listener and dirty bit; assigning the field
   * directly skips both, and the RecyclerView would not be refreshed.
   */
  @Bindable
  protected ObservableArrayList itemList;

  @Bindable
  protected ObservableArrayList headerList;

  protected PutAwayFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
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
   * With attachToRoot false the parent only supplies layout params; with true the new tree is
   * added to root.
   */
  @NonNull
  public static PutAwayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PutAwayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (PutAwayFragmentBinding)DataBindingUtil
     .inflate(inflater, R.layout.put_away_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static PutAwayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PutAwayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (PutAwayFragmentBinding)DataBindingUtil
     .inflate(inflater, R.layout.put_away_fragment, null, false, bindingComponent);
  }

  /**
   * The layout id passed along decides which binding class is built, so the view is expected to
   * come from put_away_fragment.
   */
  public static PutAwayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PutAwayFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (PutAwayFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.put_away_fragment);
  }
}
