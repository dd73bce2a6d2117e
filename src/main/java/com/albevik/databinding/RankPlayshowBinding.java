/*
 * Connects the rank-item layout to a PraiseViewModel, exposing its avatar ImageView and the bound
 * model. Every inflate or bind overload that lacks a DataBindingComponent passes DataBindingUtil's
 * default one, so all paths end in the four-argument inflate, the two-argument inflate or the
 * two-argument bind. setRankItem is left to subclasses; getRankItem only returns what the rankItem
 * field holds, which stays null until something stores a value.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.albevik.R;
import com.albevik.playershow.ratingactive.viewmodel.PraiseViewModel;

public abstract class RankPlayshowBinding extends ViewDataBinding {

     @NonNull
    public final ImageView avatarView;
     @Bindable
 protected PraiseViewModel rankItem;
    /**
     * root_ and localFieldCount go straight to ViewDataBinding; the avatar view is received
     * already resolved from the inflated layout, not looked up here.
     */
    protected RankPlayshowBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView avatarView) {

        super(bindingComponent, root_, localFieldCount);

        this.avatarView = avatarView;
    }

    public abstract void setRankItem(@Nullable PraiseViewModel RankItem);
    @Nullable
    public PraiseViewModel getRankItem() {
        return rankItem;
    }

    @NonNull
    public static RankPlayshowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankPlayshowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; the cast assumes the
        // layout's binding is this type, and any other class throws ClassCastException.
        return (RankPlayshowBinding)DataBindingUtil.inflate(inflater, R.layout.item_rank_playshow,                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RankPlayshowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankPlayshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach false gives a detached view that the caller must add to a
        // container itself.
        return (RankPlayshowBinding)DataBindingUtil.inflate(inflater, R.layout.item_rank_playshow, null, false, bindingComponent);
    }
    public static RankPlayshowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RankPlayshowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must already be the root of an inflated item_rank_playshow layout.
        return (RankPlayshowBinding)bind(bindingComponent, view, R.layout.item_rank_playshow);
    }
}
