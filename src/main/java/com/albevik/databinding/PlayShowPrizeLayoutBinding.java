/*
 * Gives typed access to the three views of the play_show_prize_layout layout: a LinearLayout
 * container and two TextViews. Callers either inflate the layout through one of the static inflate
 * overloads or wrap an existing view with bind. Both paths go through DataBindingUtil, using the
 * default component unless one is passed, and cast the result to this type. The view fields are
 * filled once in the constructor and never reassigned.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;

@SuppressWarnings("unchecked")
public abstract class PlayShowPrizeLayoutBinding extends ViewDataBinding {
        
    /**
     * Takes views a subclass has already located and stores them as they are; _localFieldCount
     * goes straight to the base class.
     */
    protected PlayShowPrizeLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, TextView desc, TextView drawMoney
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.container = container;
            this.desc = desc;
            this.drawMoney = drawMoney;
    }
        @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView drawMoney;

    @NonNull
    public static PlayShowPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, so the new view is not attached and
        // no parent layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayShowPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false the root stands alone, and the caller must add
        // it to a hierarchy.
        return (PlayShowPrizeLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.play_show_prize_layout, null, false, bindingComponent);
    }

    @NonNull
    public static PlayShowPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayShowPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (PlayShowPrizeLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.play_show_prize_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from play_show_prize_layout instead of inflating a new one.
     */
    public static PlayShowPrizeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlayShowPrizeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PlayShowPrizeLayoutBinding)bind(bindingComponent, view, R.layout.play_show_prize_layout);
    }

}
