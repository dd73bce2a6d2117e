/*
 * Declares the single image view of the post-picture layout and the ImageGridItem bound to it; a
 * subclass stores the item and fills the picture.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for item_playshowdetail_img: one picture of a post.
 */
public abstract class ItemPlayshowdetailImgBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView picture;

    /**
     * Last item given to setItem; may be null.
     */
    @Bindable
    protected com.albevik.playershow.ImageGridItem item;

    protected ItemPlayshowdetailImgBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView picture
        ) {
        super(bindingComponent, root, localFieldCount);
        this.picture = picture;
    }

    public abstract void setItem(@Nullable com.albevik.playershow.ImageGridItem item);
}
