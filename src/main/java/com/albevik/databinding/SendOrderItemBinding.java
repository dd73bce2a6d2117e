/*
 * Wraps the item_up_sendorder layout so a TrackNumberViewModel can drive it through data binding.
 * The base keeps final references to the two image views and the bindable view model field, and
 * the concrete setter is left to a subclass. Static inflate overloads create a fresh view tree,
 * either detached or attached to a given parent. The bind overloads wrap a view that already
 * exists. Each path ends in DataBindingUtil with the item_up_sendorder layout id.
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

import com.albevik.R;
import com.albevik.mine.myshop.TrackNumberViewModel;

/**
 * Abstract binding for item_up_sendorder with leftImage and rightImage. ItemUpSendorderBindingImpl is
 * a concrete subclass binding a TrackNumberViewModel.
 */
public abstract class SendOrderItemBinding extends ViewDataBinding {

        /**
         * Held here so getViewModel can read it back; it stays null until the subclass setter
         * stores a value.
         */
        @Bindable
        protected TrackNumberViewModel viewModel;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;

    /**
     * localFieldCount is the number of observable slots the subclass registers.
     * ItemUpSendorderBindingImpl passes 4.
     */
    protected SendOrderItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView leftImage
        , ImageView rightImage
        ) {
        // Java requires the superclass constructor to run first, and the image fields are final,
        // so this is the only place they can be assigned.
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
    public abstract void setViewModel(@Nullable TrackNumberViewModel viewModel);
    @Nullable
    public TrackNumberViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SendOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SendOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the root unattached, and the caller adds
        // it to a hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.item_up_sendorder, null, false, bindingComponent);
    }
    @NonNull
    public static SendOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SendOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_up_sendorder, root, attachToRoot, bindingComponent);
    }
    public static SendOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SendOrderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of an item_up_sendorder layout, and a binding of
        // another type there would fail the cast.
        return (SendOrderItemBinding)bind(bindingComponent, view, R.layout.item_up_sendorder);
    }
}
