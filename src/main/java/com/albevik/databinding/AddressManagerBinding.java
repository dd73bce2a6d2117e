/*
 * Links the activity_addressmanger layout to typed references for its list, toolbar and add
 * button. It also holds two bindable variables, a presenter and an observable list, for the layout
 * to read. The setters are abstract, so a concrete subclass decides how each value is stored in
 * its protected field and pushed to the views. The getters only read those fields back. The
 * inflate and bind overloads all resolve to DataBindingUtil calls with this single layout and use
 * the default DataBindingComponent when none is passed.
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
import android.widget.TextView;

import com.albevik.base.ItemHolder;

public abstract class AddressManagerBinding extends ViewDataBinding {
    @NonNull
    public final TextView addButton;
    /**
     * getPresenter returns this field as it is, so it shows only what the subclass's setPresenter
     * last stored.
     */
    @Bindable
    protected ItemHolder presenter;
    /**
     * This is a raw ObservableArrayList, so element types are not checked at compile time, and
     * items read from it have to be cast by the caller.
     */
    @Bindable
    protected ObservableArrayList addressList;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The parameters arrive as recyclerView, toolbar, addButton, which is not the order the fields
     * are declared in. Subclasses must pass the views in this parameter order, or the references
     * will be crossed.
     */
    protected AddressManagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , Toolbar toolbar
        , TextView addButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.addButton = addButton;
    }
    public abstract void setPresenter(@Nullable ItemHolder presenter);
    @Nullable
    public ItemHolder getPresenter() {
        return presenter;
    }
    /**
     * Abstract: the subclass defines what storing a new list, including null, does to the field
     * and the bound views.
     */
    public abstract void setAddressList(@Nullable ObservableArrayList addressList);
    @Nullable
    public ObservableArrayList getAddressList() {
        return addressList;
    }
    @NonNull
    public static AddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AddressManagerBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_addressmanger, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root view is returned unattached and without parent layout parameters, ready to be
        // set as an activity's content or added by hand.
        return (AddressManagerBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_addressmanger, null, false, bindingComponent);
    }
    public static AddressManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AddressManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AddressManagerBinding)bind(bindingComponent, view, com.albevik.R.layout.activity_addressmanger);
    }
}
