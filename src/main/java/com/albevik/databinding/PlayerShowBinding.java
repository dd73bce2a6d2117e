/*
 * Gives direct, final references to the frame and toolbar of a player show screen, set once by a
 * subclass through the protected constructor. No variables are bound, so nothing here rebinds.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for activity_player_show: a toolbar above a frame the screen puts its fragment in.
 */
public abstract class PlayerShowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout framelayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * The order is frame first, then toolbar.
     */
    protected PlayerShowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout framelayout
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.framelayout = framelayout;
        this.toolbar = toolbar;
    }
}
