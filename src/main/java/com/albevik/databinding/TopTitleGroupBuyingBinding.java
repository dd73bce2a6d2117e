/*
 * Holds the group-buying title bar's three image buttons as final non-null fields, set once in the
 * constructor, so the page reaches them directly.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for top_title_group_buying, the title bar of the group buying page: back, search and my
 * orders.
 */
public abstract class TopTitleGroupBuyingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView searchButton;
    @NonNull
    public final android.widget.ImageView orderButton;

    /**
     * All three are ImageView, so the compiler cannot catch a swapped order; pass back, search,
     * orders.
     */
    protected TopTitleGroupBuyingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backButton
        , android.widget.ImageView searchButton
        , android.widget.ImageView orderButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.orderButton = orderButton;
    }
}
