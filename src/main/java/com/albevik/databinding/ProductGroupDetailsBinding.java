/*
 * Gives typed access to the activity_productgroupdetails layout: a coordinator, an attention
 * image, four linear layouts, a recycler view, two text views and a nested title bar binding. It
 * also holds two bindable observable lists, items and groupItems. Unlike the product details
 * binding, it carries no activity variable. Every static inflate and bind overload passes this
 * layout id to the data binding library and casts the result to this type. The view fields are set
 * once in the constructor, and the lists change only through the abstract setters a subclass
 * provides.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;

public abstract class ProductGroupDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView attentionImage;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final LinearLayout connectKefuLayout;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final LinearLayout entryStoreLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProductDetailTitleBarBinding titleBar;

  @NonNull
  public final TextView entryGroupText;

  @NonNull
  public final TextView groupInfoText;

  @Bindable
  protected ObservableArrayList items;

  @Bindable
  protected ObservableArrayList groupItems;

  protected ProductGroupDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, ImageView attentionImage, LinearLayout chatLayout,
      LinearLayout connectKefuLayout, LinearLayout groupLayout, LinearLayout entryStoreLayout,
      RecyclerView recyclerView, ProductDetailTitleBarBinding titleBar, TextView entryGroupText,
      TextView groupInfoText) {
    // The base constructor runs first; it takes the component, root view and count of observable
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.attentionImage = attentionImage;
    this.chatLayout = chatLayout;
    this.connectKefuLayout = connectKefuLayout;
    this.groupLayout = groupLayout;
    this.entryStoreLayout = entryStoreLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    // Registers the title bar as a contained binding right after its field is assigned; the text
    // view assignments after it don't depend on this call.
    setContainedBinding(this.titleBar);
    this.entryGroupText = entryGroupText;
    this.groupInfoText = groupInfoText;
  }

  /**
   * This is abstract so the subclass can store the list and request a rebind; getItems returns
   * null until this has run.
   */
  public abstract void setItems(@Nullable ObservableArrayList items);

  @Nullable
  public ObservableArrayList getItems() {
    return items;
  }

  /**
   * This is independent of setItems, so each list can be replaced on its own.
   */
  public abstract void setGroupItems(@Nullable ObservableArrayList groupItems);

  @Nullable
  public ObservableArrayList getGroupItems() {
    return groupItems;
  }

  @NonNull
  public static ProductGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless it was set earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot adds the inflated tree to root only when root is non-null; either way, the
    // binding's root is this layout's top view.
    return (ProductGroupDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_productgroupdetails, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProductGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this delegates to the overload that inflates unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the view detached, and the caller must place
    // it.
    return (ProductGroupDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_productgroupdetails, null, false, bindingComponent);
  }

  public static ProductGroupDetailsBinding bind(@NonNull View view) {
    // This is for a view that is already inflated from this layout, such as one set with
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductGroupDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // If the library returns a binding for another layout class, the cast throws
    // ClassCastException, so the view must come from activity_productgroupdetails.
    return (ProductGroupDetailsBinding)bind(bindingComponent, view, R.layout.activity_productgroupdetails);
  }
}
