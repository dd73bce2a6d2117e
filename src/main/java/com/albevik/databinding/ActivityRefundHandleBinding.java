/*
 * Abstract base for the refund-handling layout: it holds seven views as public final fields, set
 * once by the constructor from what a subclass maps, and the bindable activity whose state the
 * subclass shows.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_refund_handle: the refund of one goods, its pictures, and agree and reject
 * buttons for the seller.
 */
public abstract class ActivityRefundHandleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.ImageView goodsImage;
    @NonNull
    public final android.widget.TextView goodsNameText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.support.v7.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.TextView agreeButton;
    @NonNull
    public final android.widget.TextView rejectButton;

    /**
     * The only bindable variable; ActivityRefundHandleBindingImpl reads it in executeBindings and
     * in its memo listener, and it may be null in both places.
     */
    @Bindable
    protected com.albevik.mine.myshop.HandleRefundActivity activity;

    /**
     * localFieldCount is the number of observable slots the subclass registers;
     * ActivityRefundHandleBindingImpl passes 6.
     */
    protected ActivityRefundHandleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView statusText
        , android.widget.ImageView goodsImage
        , android.widget.TextView goodsNameText
        , android.widget.TextView descriptionText
        , android.support.v7.widget.RecyclerView itemList
        , android.widget.TextView agreeButton
        , android.widget.TextView rejectButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
        this.goodsImage = goodsImage;
        this.goodsNameText = goodsNameText;
        this.descriptionText = descriptionText;
        this.itemList = itemList;
        this.agreeButton = agreeButton;
        this.rejectButton = rejectButton;
    }

    /**
     * Implementations store the activity, mark it dirty and queue a rebind.
     */
    public abstract void setActivity(@Nullable com.albevik.mine.myshop.HandleRefundActivity activity);
}
