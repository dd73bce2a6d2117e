/*
 * Holds the title text and arrow image of a group header row, plus the ExpandableItem shown in it.
 * The concrete subclass binds the title, the arrow's selected state and the row click from that
 * item. The constructor stores the given views and forwards the observable-slot count.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for item_productinout_header: the title of a group of rows that opens and closes.
 */
public abstract class ItemProductinoutHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView arrowImage;

    /**
     * The item whose title, expanded flag and toggle handler drive the row.
     */
    @Bindable
    protected com.albevik.mine.myshop.ExpandableItem item;

    protected ItemProductinoutHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.ImageView arrowImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.arrowImage = arrowImage;
    }

    /**
     * Implementations accept null, which clears the title, unselects the arrow and removes the
     * row's click listener.
     */
    public abstract void setItem(@Nullable com.albevik.mine.myshop.ExpandableItem item);
}
