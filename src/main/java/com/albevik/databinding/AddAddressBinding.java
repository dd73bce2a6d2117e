/*
 * Gives typed access to the views of the activity_add_address layout and to its
 * AddressEditViewModel variable. Each inflate overload fills in what the caller leaves out (a null
 * parent with attachToRoot false, or the default DataBindingComponent) and then calls
 * DataBindingUtil.inflate with that one layout id. Each bind overload wraps a view that is already
 * inflated. A concrete subclass supplies setAccountInfo and the views handed to the constructor.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.accountinfo.AddressEditViewModel;
import com.albevik.ui.widget.EditeSwitchCompat;

public abstract class AddAddressBinding extends ViewDataBinding {

  /**
   * Each view field is set once in the constructor and never reassigned, so callers may keep these
   * references for as long as the binding lives.
   */
  @NonNull
  public final EditText addressEdit;
  @NonNull
  public final RelativeLayout addressLayout;
  @NonNull
  public final EditeSwitchCompat defaultSwitch;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView secondText;
  @NonNull
  public final TextView thirdText;
  @NonNull
  public final TextView fourthText;
  /**
   * Only the subclass's setAccountInfo writes this field, so getAccountInfo returns null until a
   * model has been set.
   */
  @Bindable
  protected AddressEditViewModel accountInfo;

  protected AddAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
    , EditText addressEdit, RelativeLayout addressLayout, EditeSwitchCompat defaultSwitch, TextView titleText
      , TextView secondText, TextView thirdText, TextView fourthText) {
    // The base class is set up before the view fields are assigned; localFieldCount is the number
    // of observable slots a subclass may register.
    super(bindingComponent, root, localFieldCount);
    this.addressEdit = addressEdit;
    this.addressLayout = addressLayout;
    this.defaultSwitch = defaultSwitch;
    this.titleText = titleText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public abstract void setAccountInfo(@Nullable AddressEditViewModel accountInfo);

  @Nullable
  public AddressEditViewModel getAccountInfo() {
    return this.accountInfo;
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater
            ,@Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater
            ,@Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil.inflate returning the binding class for
    // activity_add_address, which is the only layout id passed here.
    return (AddAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater
            ,@Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere, and
    // the caller must add it to a container.
    return (AddAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_address,
              null, false, bindingComponent);
  }

  public static AddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a view already inflated from activity_add_address; the base-class bind
   * builds the binding for that layout id.
   */
  public static AddAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (AddAddressBinding)bind(bindingComponent, view, R.layout.activity_add_address);
  }

}
