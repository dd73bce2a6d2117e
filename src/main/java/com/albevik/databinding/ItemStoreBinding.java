/*
 * Binds the item_store layout to two variables: the Store whose data fills the row and the
 * StoreHolder that receives clicks. It exposes the three LoadingImageViews, the logo and the name
 * view. The subclass implements the setters and view updates. The static inflate and bind methods
 * create an instance by inflating item_store or by wrapping an already inflated view, using the
 * default DataBindingComponent when none is given.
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
import android.widget.TextView;

import com.albevik.R;
import com.albevik.data.bean.Store;
import com.albevik.ui.holder.StoreHolder;
import com.albevik.ui.widget.LoadingImageView;

public abstract class ItemStoreBinding extends ViewDataBinding {

    /**
     * Both variables start null until set through setStore and setStoreHolder, and the getters
     * return them as last set.
     */
    @Nullable
    @Bindable
    protected Store mStore;
    @Nullable
    @Bindable
    protected StoreHolder mStoreHolder;

    @NonNull
    public final LoadingImageView imageA;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LoadingImageView imageB;
    @NonNull
    public final LoadingImageView imageC;
    @NonNull
    public final TextView nameView;

    /**
     * The views arrive already located by the subclass; the base keeps them in public final fields
     * so callers can reach them directly.
     */
    protected ItemStoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LoadingImageView imageA,
                               ImageView logoImage, LoadingImageView imageB, LoadingImageView imageC, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.imageA = imageA;
        this.logoImage = logoImage;
        this.imageB = imageB;
        this.imageC = imageC;
        this.nameView = nameView;
    }

    @Nullable
    public Store getStore() {
        return mStore;
    }

    /**
     * Left to the subclass, which records the store, decides which views a new store refreshes and
     * schedules the rebind.
     */
    public abstract void setStore(@Nullable Store store);

    @Nullable
    public StoreHolder getStoreHolder() {
        return mStoreHolder;
    }

    public abstract void setStoreHolder(@Nullable StoreHolder storeHolder);

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                           @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the root only supplies layout params; with true the inflated row
        // is added to it. The cast relies on item_store mapping to this class.
        return (ItemStoreBinding) DataBindingUtil.inflate(inflater, R.layout.item_store, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the row is created detached and without parent layout params.
        return (ItemStoreBinding) DataBindingUtil.inflate(inflater, R.layout.item_store, null, false, bindingComponent);
    }

    public static ItemStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses an existing item_store view instead of inflating a new one.
        return (ItemStoreBinding) bind(bindingComponent, view, R.layout.item_store);
    }
}
