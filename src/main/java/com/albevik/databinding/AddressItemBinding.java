package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.c;
import android.databinding.k;
import android.databinding.l;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.accountinfo.AddressItemViewModel;

/**
 * Abstract base for item_address, holding an AddressItemViewModel; subclasses implement
 * setAddressItem.
 */
public abstract class AddressItemBinding extends ViewDataBinding {

    @c
    protected AddressItemViewModel addressItem;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView nameView;

    /**
     * localFieldCount goes straight to the superclass; the subclass supplies layoutRoot and
     * nameView from its own bindings.
     */
    protected AddressItemBinding(k bindingComponent, View root, int localFieldCount
            , LinearLayout layoutRoot, TextView nameView) {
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
        // Overloads without a component pass l.a() in its place. All overloads use item_address.
        return inflate(inflater, parent, attachToParent, l.a());
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable k bindingComponent) {
        return (AddressItemBinding) l.a(inflater, R.layout.item_address, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, l.a());
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable k bindingComponent) {
        // No parent and no attach, so the caller adds the returned root.
        return (AddressItemBinding) l.a(inflater, R.layout.item_address, null, false, bindingComponent);
    }

    public static AddressItemBinding bind(@NonNull View view) {
        return bind(view, l.a());
    }

    public static AddressItemBinding bind(@NonNull View view, @Nullable k bindingComponent) {
        // Wraps an already inflated item_address view instead of inflating.
        return (AddressItemBinding)a(bindingComponent, view, R.layout.item_address);
    }

    public abstract void setAddressItem(@Nullable AddressItemViewModel addressItem);
}
