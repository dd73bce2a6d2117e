/*
 * Base binding type for the item_collection_news layout. It exposes the main picture and avatar as
 * public ImageView fields and keeps the bound EssayItem in item. The inflate overloads create the
 * tree from R.layout.item_collection_news through DataBindingUtil. The bind overloads attach to a
 * view already inflated from that layout. Subclasses implement setItem to update the views.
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
import com.albevik.mine.EssayItem;

public abstract class ItemCollectionNewsBinding extends ViewDataBinding {
    /**
     * image and the avatar field below are public so callers can reach both pictures directly.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView avatar;
    @Bindable
    protected EssayItem item;

    /**
     * Both views are looked up by the subclass first. localFieldId passes through to
     * ViewDataBinding unchanged.
     */
    protected ItemCollectionNewsBinding(DataBindingComponent bindingComponent, View root_, int localFieldId, ImageView image, ImageView avatar) {
        super(bindingComponent, root_, localFieldId);
        this.image = image;
        this.avatar = avatar;
    }

    /**
     * Returns the value last passed to setItem, which may be null.
     */
    @Nullable
    public EssayItem getItem() {
        return item;
    }

    /**
     * Implementations store the item and schedule a rebind. Null is accepted.
     */
    public abstract void setItem(@Nullable EssayItem item);

    @NonNull
    public static ItemCollectionNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the general ViewDataBinding that DataBindingUtil returns for this layout.
     */
    @NonNull
    public static ItemCollectionNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCollectionNewsBinding) DataBindingUtil.inflate(inflater, R.layout.item_collection_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCollectionNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and attachToRoot false leave the tree detached, with its root layout
     * parameters unresolved.
     */
    @NonNull
    public static ItemCollectionNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCollectionNewsBinding) DataBindingUtil.inflate(inflater, R.layout.item_collection_news, null, false, bindingComponent);
    }

    /**
     * Uses the default binding component on a view already inflated from this layout.
     */
    public static ItemCollectionNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view rather than inflating a new one.
     */
    public static ItemCollectionNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCollectionNewsBinding) bind(bindingComponent, view, R.layout.item_collection_news);
    }
}
