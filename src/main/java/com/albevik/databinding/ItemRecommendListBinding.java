/*
 * Binds the item_recomment_list layout, exposing its RecyclerView and a TextView plus one bindable
 * RecommendSection variable. A concrete subclass implements setProductList, and getProductList
 * returns the stored field. The static inflate and bind overloads route through DataBindingUtil
 * with that layout id, using the default component when none is given, and cast the result to this
 * type.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.storeshow.detail.RecommendSection;

public abstract class ItemRecommendListBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyText;

    @android.databinding.Bindable
    protected RecommendSection productList;

    /**
     * Only the two views are taken here; the variable starts unset and is filled later through
     * setProductList.
     */
    protected ItemRecommendListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView emptyText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * Abstract, so how the section is stored and applied to the views is decided by the concrete
     * binding.
     */
    public abstract void setProductList(@Nullable RecommendSection productList);

    @Nullable
    public RecommendSection getProductList() {
        return productList;
    }

    @NonNull
    public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRecommendListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_recomment_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRecommendListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_recomment_list, null, false, bindingComponent);
    }
    public static ItemRecommendListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from item_recomment_list for the lookup by layout id to match.
     */
    public static ItemRecommendListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRecommendListBinding)bind(bindingComponent, view, R.layout.item_recomment_list);
    }
}
