/*
 * Declares the typed binding for the item_entry_port layout. It exposes the layout's RecyclerView
 * and holds two bindable values, an observable list and an ItemHolder entry, that a concrete
 * subclass pushes into that view. The inflate overloads build the view tree from
 * R.layout.item_entry_port through DataBindingUtil and cast the result. The bind overloads wrap a
 * view already inflated from that layout, and overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The setters are abstract so the subclass can mark its
 * state dirty and schedule a rebind.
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

public abstract class ItemEntryPortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ObservableArrayList list;

  @Bindable
  protected ItemHolder entry;

  /**
   * localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on.
   */
  protected ItemEntryPortBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setList(@Nullable ObservableArrayList list);

  @Nullable
  public ObservableArrayList getList() {
    return list;
  }

  public abstract void setEntry(@Nullable ItemHolder entry);

  @Nullable
  public ItemHolder getEntry() {
    return entry;
  }

  @NonNull
  public static ItemEntryPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEntryPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root only supplies layout params when attachToRoot is false; the cast relies on
    // item_entry_port mapping to this binding type.
    return (ItemEntryPortBinding)DataBindingUtil.inflate(inflater, R.layout.item_entry_port, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEntryPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEntryPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent, so the root view gets no layout params from a container.
    return (ItemEntryPortBinding)DataBindingUtil.inflate(inflater, R.layout.item_entry_port, null, false, bindingComponent);
  }

  public static ItemEntryPortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEntryPortBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_entry_port inflation for the cast to hold.
    return (ItemEntryPortBinding)bind(bindingComponent, view, R.layout.item_entry_port);
  }
}
