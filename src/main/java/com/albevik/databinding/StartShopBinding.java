/*
 * Binds the activity_start_shop layout, exposing its three shop text inputs, the photo and select
 * images, the protocol row and text, and the next button as final fields. Creation runs through
 * static factories: the inflate forms without a component supply DataBindingUtil's default
 * component, the component forms inflate the layout, and bind attaches to a view already inflated
 * from that layout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ui.widget.CircleImageView;

public abstract class StartShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final LinearLayout linProtocol;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final EditText shopAddress;
  @NonNull
  public final EditText shopDescription;
  @NonNull
  public final EditText shopName;

  /**
   * The three EditText arguments come first, then the image, layout and text views, an order
   * unlike the field declarations; since the three EditText parameters share a type, a subclass
   * passing them in the wrong order still compiles but leaves the fields holding the wrong inputs.
   */
  protected StartShopBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText shopAddress, EditText shopDescription, EditText shopName,
      ImageView imgSelect, CircleImageView ivPhoto, LinearLayout linProtocol, TextView tvNext,
      TextView tvProtocol) {
    super(bindingComponent, root, localFieldCount);
    this.shopAddress = shopAddress;
    this.shopDescription = shopDescription;
    this.shopName = shopName;
    this.imgSelect = imgSelect;
    this.ivPhoto = ivPhoto;
    this.linProtocol = linProtocol;
    this.tvNext = tvNext;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static StartShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated root is added to root; when false, root only supplies
    // layout parameters and the returned view stays detached.
    return (StartShopBinding)DataBindingUtil.inflate(inflater, R.layout.activity_start_shop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StartShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (StartShopBinding)DataBindingUtil.inflate(inflater, R.layout.activity_start_shop, null, false, bindingComponent);
  }

  public static StartShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_start_shop layout; the result is the binding
   * the library maps to that view, cast to this type.
   */
  public static StartShopBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (StartShopBinding)bind(bindingComponent, view, R.layout.activity_start_shop);
  }
}
