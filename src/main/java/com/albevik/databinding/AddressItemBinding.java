/*
 * Gives the item_address row a typed binding with a LinearLayout root and a name TextView, holding
 * an AddressItemViewModel in addressItem. Every inflate and bind overload resolves the
 * item_address layout and casts the binding to this type. Overloads that omit the component
 * substitute DataBindingUtil.getDefaultComponent(). The view model is exposed through
 * getAddressItem, and the subclass sets it through setAddressItem.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.accountinfo.AddressItemViewModel;

public abstract class AddressItemBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass writes it in setAddressItem; getAddressItem returns it
     * unchanged.
     */
    @Bindable
    protected AddressItemViewModel addressItem;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView nameView;

    protected AddressItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout layoutRoot, TextView nameView) {
        // The superclass must be initialised with root and localFieldCount before layoutRoot and
        // nameView are assigned.
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.nameView = nameView;
    }

    @Nullable
    public AddressItemViewModel getAddressItem() {
        return addressItem;
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() in its place. All overloads use item_address.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // With attachToParent true, the root is added to parent during inflation; with false, the
        // caller adds it later.
        return (AddressItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_address, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the inflated root is detached and has no layout parameters
        // derived from a container.
        return (AddressItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_address, null, false, bindingComponent);
    }

    public static AddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddressItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an item_address layout, because bind picks
        // the binding class from the given layout id.
        return (AddressItemBinding)bind(bindingComponent, view, R.layout.item_address);
    }

    /**
     * Subclasses implement this setter and are expected to store the view model in addressItem;
     * null is allowed by the annotation.
     */
    public abstract void setAddressItem(@Nullable AddressItemViewModel addressItem);
}
