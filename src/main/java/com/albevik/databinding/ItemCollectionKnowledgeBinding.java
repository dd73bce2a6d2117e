/*
 * Base binding type for the item_collection_knowledge layout. It exposes the picture and text
 * views as public fields and keeps the bound KnowledgeArticleItem in item. The inflate overloads
 * create the view tree through DataBindingUtil for R.layout.item_collection_knowledge. The bind
 * overloads attach to a view already inflated from that layout. Subclasses implement setItem to
 * push the item's values into the views.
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
import com.albevik.playershow.KnowledgeArticleItem;

public abstract class ItemCollectionKnowledgeBinding extends ViewDataBinding {
    /**
     * Public so callers can reach the picture view directly. The text field beside it is public
     * for the same reason.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;
    @Bindable
    protected KnowledgeArticleItem item;

    /**
     * The subclass looks up both views before calling this. localFieldId is forwarded unchanged to
     * ViewDataBinding.
     */
    protected ItemCollectionKnowledgeBinding(DataBindingComponent bindingComponent, View root_, int localFieldId, ImageView image, TextView text) {
        super(bindingComponent, root_, localFieldId);
        this.image = image;
        this.text = text;
    }

    /**
     * Returns the last value given to setItem, or null if none has been set.
     */
    @Nullable
    public KnowledgeArticleItem getItem() {
        return item;
    }

    /**
     * Implementations store the item and schedule a rebind. A null item is accepted.
     */
    public abstract void setItem(@Nullable KnowledgeArticleItem item);

    @NonNull
    public static ItemCollectionKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil returns the general ViewDataBinding type, so the result is cast to this
     * layout's binding.
     */
    @NonNull
    public static ItemCollectionKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCollectionKnowledgeBinding) DataBindingUtil.inflate(inflater, R.layout.item_collection_knowledge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCollectionKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and attachToRoot false leave the tree detached. The root's layout parameters
     * are not resolved against a parent.
     */
    @NonNull
    public static ItemCollectionKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCollectionKnowledgeBinding) DataBindingUtil.inflate(inflater, R.layout.item_collection_knowledge, null, false, bindingComponent);
    }

    /**
     * Uses the default binding component for a view that is already inflated.
     */
    public static ItemCollectionKnowledgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view to R.layout.item_collection_knowledge instead of inflating a new one.
     */
    public static ItemCollectionKnowledgeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCollectionKnowledgeBinding) bind(bindingComponent, view, R.layout.item_collection_knowledge);
    }
}
