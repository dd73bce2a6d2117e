/*
 * Keeps typed references to the identity form's three photo slots, each an image paired with its
 * pick button, so callers reach them without looking views up by id. The constructor stores every
 * view once in a final non-null field and passes the root and observed-field count on to
 * ViewDataBinding.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for activity_real_name: the identity form, with a picture and a pick button for the
 * front, the back and the hand-held photo.
 */
public abstract class RealNameUnboundBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView frontImage;
    @NonNull
    public final android.widget.TextView pickFrontButton;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.TextView pickBackButton;
    @NonNull
    public final android.widget.ImageView handImage;
    @NonNull
    public final android.widget.TextView pickHandButton;

    /**
     * Views arrive as image then button for front, back and hand in turn; a caller that swaps two
     * arguments of the same type puts views in the wrong fields without any error.
     */
    protected RealNameUnboundBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView frontImage
        , android.widget.TextView pickFrontButton
        , android.widget.ImageView backImage
        , android.widget.TextView pickBackButton
        , android.widget.ImageView handImage
        , android.widget.TextView pickHandButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frontImage = frontImage;
        this.pickFrontButton = pickFrontButton;
        this.backImage = backImage;
        this.pickBackButton = pickBackButton;
        this.handImage = handImage;
        this.pickHandButton = pickHandButton;
    }
}
