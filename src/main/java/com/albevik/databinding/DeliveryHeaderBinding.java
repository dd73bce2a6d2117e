/*
 * Keeps the six text views of the item_sendlist_header layout and creates or attaches that layout
 * through the Android data binding library. Every inflate overload ends in DataBindingUtil.inflate
 * with that one layout id. The bind overloads wrap a view that already exists. Any overload
 * without a component argument uses DataBindingUtil.getDefaultComponent(). A concrete subclass
 * passes the found views to the constructor, and the final fields hold them from then on.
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

public abstract class DeliveryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView goodsPriceText;
    @NonNull
    public final TextView freightText;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView orderTimeText;
    @NonNull
    public final TextView productPriceText;
    @NonNull
    public final TextView totalText;

    /**
     * The views arrive already located inside the inflated hierarchy. The component, root view and
     * _localFieldCount go to ViewDataBinding unchanged.
     */
    protected DeliveryHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView goodsPriceText
        , TextView freightText
        , TextView orderIdText
        , TextView orderTimeText
        , TextView productPriceText
        , TextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsPriceText = goodsPriceText;
        this.freightText = freightText;
        this.orderIdText = orderIdText;
        this.orderTimeText = orderTimeText;
        this.productPriceText = productPriceText;
        this.totalText = totalText;
    }
    @NonNull
    public static DeliveryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeliveryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the library returns the binding class registered for
        // item_sendlist_header. When attachToRoot is false, a non-null root only supplies layout
        // parameters and does not become the parent.
        return (DeliveryHeaderBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_sendlist_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeliveryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeliveryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached and has no parent
        // layout parameters until a caller adds it somewhere.
        return (DeliveryHeaderBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_sendlist_header, null, false, bindingComponent);
    }
    public static DeliveryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DeliveryHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls the inherited static ViewDataBinding.bind to wrap a view already inflated from
        // item_sendlist_header, so no new view is created.
        return (DeliveryHeaderBinding)bind(bindingComponent, view, com.albevik.R.layout.item_sendlist_header);
    }
}
