/*
 * Declares the view holders and the bindable item for a title-and-text row, and a concrete
 * subclass fills the two text views from that item. The constructor only stores the views it is
 * handed and passes the observable-slot count up to ViewDataBinding.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for item_playshowdetail_text: the title and the text of a post.
 */
public abstract class ItemPlayshowdetailTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView contentText;

    /**
     * The item whose title and subtitle fill the row. It is stored here and read by the subclass
     * when bindings run.
     */
    @Bindable
    protected com.albevik.playershow.TextPairItem item;

    protected ItemPlayshowdetailTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView contentText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
    }

    /**
     * Implementations store the item and schedule a rebind. Null is allowed and leaves both texts
     * empty.
     */
    public abstract void setItem(@Nullable com.albevik.playershow.TextPairItem item);
}
