/*
 * Abstract base for the on-sale goods row. It holds the picture, name, price, stock and time views
 * together with the GoodsItem they show. ItemPutAwayStatusBindingImpl hands the views to this
 * constructor, finds its own root and slot-6 view, and implements setItem to store the item here.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for item_put_away_status: a goods on sale, with its picture, name, price, stock and put-
 * away time.
 */
public abstract class ItemPutAwayStatusBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView goodsImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView stockText;
    @NonNull
    public final android.widget.TextView timeText;

    /**
     * Written by setItem in the implementation and read in executeBindings to fill the views and
     * both click listeners.
     */
    @Bindable
    protected com.albevik.mine.myshop.GoodsItem item;

    /**
     * The shown implementation passes 0 for localFieldCount, because it observes no field inside
     * GoodsItem.
     */
    protected ItemPutAwayStatusBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView goodsImage
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.TextView stockText
        , android.widget.TextView timeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.goodsImage = goodsImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.timeText = timeText;
    }

    /**
     * Implementations store the item, set a dirty bit and request a rebind. Null is allowed and
     * clears the views.
     */
    public abstract void setItem(@Nullable com.albevik.mine.myshop.GoodsItem item);
}
