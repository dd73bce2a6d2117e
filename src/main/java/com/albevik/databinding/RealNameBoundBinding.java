/*
 * Holds final references to the three identity images and the layout around the hand-held one,
 * given once through the protected constructor by a generated subclass. With no bindable
 * variables, any image content is set on these views directly.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for activity_real_name_bind: the pictures of an identity already sent; the hand-held one
 * sits in its own layout.
 */
public abstract class RealNameBoundBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView frontImage;
    @NonNull
    public final android.widget.ImageView backImage;
    /**
     * handLayout wraps handImage, so hiding the layout hides that picture with it.
     */
    @NonNull
    public final android.widget.LinearLayout handLayout;
    @NonNull
    public final android.widget.ImageView handImage;

    protected RealNameBoundBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView frontImage
        , android.widget.ImageView backImage
        , android.widget.LinearLayout handLayout
        , android.widget.ImageView handImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.handLayout = handLayout;
        this.handImage = handImage;
    }
}
