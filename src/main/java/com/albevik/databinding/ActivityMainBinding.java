/*
 * Declares the public view fields of the main screen's binding: a container FrameLayout and, for
 * each of five tabs, a LinearLayout, an ImageView and a TextView. A concrete subclass finds the
 * views and passes them up through the single protected constructor. The constructor stores them
 * in final fields, which callers then read directly.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for activity_main: the fragment container and the five bottom tabs, each a layout
 * holding an icon and a label. The activity looks the tabs up by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; ActivityMainBindingImpl fills it from bindings slot 1.
     */
    @NonNull
    public final android.widget.FrameLayout frContanter;
    @NonNull
    public final android.widget.LinearLayout linHome;
    @NonNull
    public final android.widget.ImageView imgHome;
    @NonNull
    public final android.widget.TextView tvHome;
    @NonNull
    public final android.widget.LinearLayout linCategory;
    @NonNull
    public final android.widget.ImageView imgCategory;
    @NonNull
    public final android.widget.TextView tvCategory;
    @NonNull
    public final android.widget.LinearLayout linMessage;
    @NonNull
    public final android.widget.ImageView imgMessage;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.LinearLayout linShopCar;
    @NonNull
    public final android.widget.ImageView imgShopCar;
    @NonNull
    public final android.widget.TextView tvShopCar;
    @NonNull
    public final android.widget.LinearLayout linMine;
    @NonNull
    public final android.widget.ImageView imgMine;
    @NonNull
    public final android.widget.TextView tvMine;

    /**
     * Parameters come in the same order as the fields, and a subclass must keep that order.
     * Neighbouring parameters share types, so a swap would still compile but attach, for example,
     * tvHome's view to tvCategory. localFieldCount goes to ViewDataBinding unchanged, and the
     * subclass shown passes 0.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frContanter
        , android.widget.LinearLayout linHome
        , android.widget.ImageView imgHome
        , android.widget.TextView tvHome
        , android.widget.LinearLayout linCategory
        , android.widget.ImageView imgCategory
        , android.widget.TextView tvCategory
        , android.widget.LinearLayout linMessage
        , android.widget.ImageView imgMessage
        , android.widget.TextView tvMessage
        , android.widget.LinearLayout linShopCar
        , android.widget.ImageView imgShopCar
        , android.widget.TextView tvShopCar
        , android.widget.LinearLayout linMine
        , android.widget.ImageView imgMine
        , android.widget.TextView tvMine
        ) {
        super(bindingComponent, root, localFieldCount);
        // No null check is made, so each field holds exactly what the subclass passed.
        this.frContanter = frContanter;
        this.linHome = linHome;
        this.imgHome = imgHome;
        this.tvHome = tvHome;
        this.linCategory = linCategory;
        this.imgCategory = imgCategory;
        this.tvCategory = tvCategory;
        this.linMessage = linMessage;
        this.imgMessage = imgMessage;
        this.tvMessage = tvMessage;
        this.linShopCar = linShopCar;
        this.imgShopCar = imgShopCar;
        this.tvShopCar = tvShopCar;
        this.linMine = linMine;
        this.imgMine = imgMine;
        this.tvMine = tvMine;
    }
}
