/*
 * Binds a DeliveryItem to the item_sendadress layout, which exposes titleText and valueText. A
 * DeliveryItem is stored in the bindable field mDelivery, and getDelivery reads it back.
 * setDelivery is abstract, so the concrete subclass decides how the item is stored and shown.
 * Creation goes through DataBindingUtil.inflate with item_sendadress, or through bind on an
 * existing view. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class SendAddressItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @android.databinding.Bindable
            protected com.albevik.mine.myshop.DeliveryItem mDelivery;

    protected SendAddressItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }
    /**
     * Left abstract, so storing the item in mDelivery and refreshing the text views happen in the
     * implementing subclass.
     */
    public abstract void setDelivery(@Nullable com.albevik.mine.myshop.DeliveryItem delivery);
    @Nullable
    public com.albevik.mine.myshop.DeliveryItem getDelivery() {
        return mDelivery;
    }

    @NonNull
    public static SendAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SendAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on item_sendadress being mapped to this binding class. A non-null root
        // with attachToRoot false only provides layout parameters.
        return (SendAddressItemBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_sendadress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SendAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SendAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached until it is added to a container.
        return (SendAddressItemBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_sendadress, null, false, bindingComponent);
    }
    public static SendAddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SendAddressItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing item_sendadress view through the inherited static bind instead of
        // inflating a new one.
        return (SendAddressItemBinding)bind(bindingComponent, view, com.albevik.R.layout.item_sendadress);
    }
}
