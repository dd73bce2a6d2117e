/*
 * Declares the row views of a ranking list item plus one bindable view model, ratingItem. A
 * generated subclass passes in the five views through the constructor and implements
 * setRatingItem, which is the only public way to replace the view model.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for item_rank: one row of a ranking, with avatar, rank, prize badge and follow button.
 */
public abstract class PlayshowRatingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout followLayout;
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.ImageView prizeBadge;
    @NonNull
    public final android.widget.TextView rankText;
    @NonNull
    public final android.widget.TextView followText;

    /**
     * Protected, so only subclasses read it directly; outside code sets it through setRatingItem.
     */
    @Bindable
    protected com.albevik.playershow.ratingactive.viewmodel.RankItemViewModel ratingItem;

    /**
     * The five views must come in this order to match the fields; localFieldCount goes to
     * ViewDataBinding.
     */
    protected PlayshowRatingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout followLayout
        , android.widget.ImageView avatarView
        , android.widget.ImageView prizeBadge
        , android.widget.TextView rankText
        , android.widget.TextView followText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.followLayout = followLayout;
        this.avatarView = avatarView;
        this.prizeBadge = prizeBadge;
        this.rankText = rankText;
        this.followText = followText;
    }

    public abstract void setRatingItem(@Nullable com.albevik.playershow.ratingactive.viewmodel.RankItemViewModel ratingItem);
}
