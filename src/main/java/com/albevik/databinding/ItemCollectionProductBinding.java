/*
 * Base binding type for the item_collection_product layout. It exposes the product picture,
 * favorite icon and description text as public fields, and keeps the bound GoodsItem in item. The
 * inflate overloads build the tree from R.layout.item_collection_product through DataBindingUtil.
 * The bind overloads wrap a view already inflated from it. Subclasses implement setItem to push
 * the item into the views.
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
import com.albevik.mine.GoodsItem;

public abstract class ItemCollectionProductBinding extends ViewDataBinding {
    /**
     * The image, favorite and description fields are public so callers can reach those three views
     * directly.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView favorite;
    @NonNull
    public final TextView description;
    @Bindable
    protected GoodsItem item;

    /**
     * The subclass looks up all three views first. localFieldId is forwarded unchanged to
     * ViewDataBinding.
     */
    protected ItemCollectionProductBinding(DataBindingComponent bindingComponent, View root_, int localFieldId, ImageView image, ImageView favorite, TextView description) {
        super(bindingComponent, root_, localFieldId);
        this.image = image;
        this.favorite = favorite;
        this.description = description;
    }

    /**
     * Returns the last value given to setItem, or null.
     */
    @Nullable
    public GoodsItem getItem() {
        return item;
    }

    /**
     * Implementations store the item and schedule a rebind. A null item is accepted.
     */
    public abstract void setItem(@Nullable GoodsItem item);

    @NonNull
    public static ItemCollectionProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil returns the general ViewDataBinding type, so the result is cast for this
     * layout.
     */
    @NonNull
    public static ItemCollectionProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCollectionProductBinding) DataBindingUtil.inflate(inflater, R.layout.item_collection_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCollectionProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false leaves the tree detached and its root layout
     * parameters unresolved.
     */
    @NonNull
    public static ItemCollectionProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCollectionProductBinding) DataBindingUtil.inflate(inflater, R.layout.item_collection_product, null, false, bindingComponent);
    }

    /**
     * Uses the default binding component for a view already inflated from this layout.
     */
    public static ItemCollectionProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view to R.layout.item_collection_product instead of inflating again.
     */
    public static ItemCollectionProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCollectionProductBinding) bind(bindingComponent, view, R.layout.item_collection_product);
    }
}
