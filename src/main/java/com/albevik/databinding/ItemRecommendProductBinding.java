/*
 * Binds the item_recommed_product layout, exposing its GoodsImageView and one bindable
 * ProductItemViewModel variable. A concrete subclass implements setProduct, and getProduct reads
 * the stored field back. Every static factory hands the layout id to DataBindingUtil, falling back
 * to its default component when none is passed, and casts the result to this abstract type.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.storeshow.detail.ProductItemViewModel;

public abstract class ItemRecommendProductBinding extends ViewDataBinding {

    @NonNull
    public final com.albevik.ui.widget.GoodsImageView image;

    @android.databinding.Bindable
    protected ProductItemViewModel product;

    /**
     * The single view is stored once; the product variable stays unset until setProduct is called.
     */
    protected ItemRecommendProductBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.albevik.ui.widget.GoodsImageView image
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    /**
     * Abstract; the concrete binding decides how the view model reaches the image view.
     */
    public abstract void setProduct(@Nullable ProductItemViewModel product);

    @Nullable
    public ProductItemViewModel getProduct() {
        return product;
    }

    @NonNull
    public static ItemRecommendProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRecommendProductBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_recommed_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attachment: the caller adds getRoot() to its container.
        return (ItemRecommendProductBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_recommed_product, null, false, bindingComponent);
    }
    public static ItemRecommendProductBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view passed in must have been inflated from item_recommed_product.
     */
    public static ItemRecommendProductBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRecommendProductBinding)bind(bindingComponent, view, R.layout.item_recommed_product);
    }
}
