/*
 * Wraps the item_sendlist_tip layout, which exposes only tipText. Each inflate overload routes to
 * DataBindingUtil.inflate with that layout id. The bind overloads attach to an existing view.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

public abstract class DeliveryTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipText;

    /**
     * tipText is already found in the inflated tree. The other three arguments go straight to
     * ViewDataBinding.
     */
    protected DeliveryTipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
    }
    @NonNull
    public static DeliveryTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeliveryTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casting is valid only when the library maps item_sendlist_tip to this binding type. With
        // attachToRoot false, root contributes only layout parameters.
        return (DeliveryTipBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_sendlist_tip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeliveryTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeliveryTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent and false flag leave the inflated view unattached, so the caller must
        // add it to a container.
        return (DeliveryTipBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_sendlist_tip, null, false, bindingComponent);
    }
    public static DeliveryTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DeliveryTipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the inherited static bind, so an already inflated item_sendlist_tip view is wrapped
        // rather than recreated.
        return (DeliveryTipBinding)bind(bindingComponent, view, com.albevik.R.layout.item_sendlist_tip);
    }
}
