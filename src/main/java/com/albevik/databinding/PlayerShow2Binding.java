/*
 * Keeps references to the three views of a player show screen for direct access, with no bindable
 * variables. All three are final and assigned only in the constructor, which a generated subclass
 * calls with the views in the listed order.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for activity_player_show2: a header container the activity fills with sections, then the
 * tabs and their pager.
 */
public abstract class PlayerShow2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout linContanter;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected PlayerShow2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout linContanter
        , android.support.design.widget.TabLayout tabLayout
        , android.support.v4.view.ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.linContanter = linContanter;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
