/*
 * Declares the abstract binding for the praise section that both row bindings in this package
 * include. It holds the flow layout, the praise container and a bindable EssayHeaderItem that a
 * subclass assigns through setItem. The parent rows invalidate it together with themselves and
 * bind it after their own views.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for item_praise: the names of those who liked a post, in a flow layout.
 */
public abstract class ItemPlayerShowHeaderBinding extends ViewDataBinding {

    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout flowLayout;
    @NonNull
    public final android.widget.RelativeLayout praiseLayout;

    @Bindable
    protected com.albevik.playershow.EssayHeaderItem playerShow;

    /**
     * localFieldCount sets how many observed fields the base class tracks for the subclass.
     */
    protected ItemPlayerShowHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.zhy.view.flowlayout.TagFlowLayout flowLayout
        , android.widget.RelativeLayout praiseLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.flowLayout = flowLayout;
        this.praiseLayout = praiseLayout;
    }

    public abstract void setItem(@Nullable com.albevik.playershow.EssayHeaderItem playerShow);
}
