/*
 * Binds the item_store_info layout to a StoreInfoItem view model and exposes its image, container,
 * title, subtitle, price and address views. A subclass implements setViewModel and the view
 * updates. The static factories inflate item_store_info, with or without a parent, or wrap a view
 * inflated elsewhere, using the default DataBindingComponent when none is given.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.storeshow.detail.StoreInfoItem;

public abstract class ItemStoreInfoBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected StoreInfoItem mViewModel;

    /**
     * Keeps the six views handed over by the subclass; localFieldCount sizes the set of
     * observables the subclass may register.
     */
    protected ItemStoreInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView image, LinearLayout container, TextView title, TextView subtitle, TextView priceView, TextView addressView) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.priceView = priceView;
        this.addressView = addressView;
    }

    @Nullable
    public StoreInfoItem getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which stores the model and decides which of the six views
     * refresh.
     */
    public abstract void setViewModel(@Nullable StoreInfoItem viewModel);

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView addressView;

    @NonNull
    public static ItemStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // params; the cast relies on item_store_info mapping to this class.
        return (ItemStoreInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_store_info, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view is neither attached nor given parent layout params.
        return (ItemStoreInfoBinding)DataBindingUtil.inflate(inflater, R.layout.item_store_info, null, false, bindingComponent);
    }

    public static ItemStoreInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStoreInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing item_store_info view, so no new views are inflated.
        return (ItemStoreInfoBinding) bind(bindingComponent, view, R.layout.item_store_info);
    }
}
