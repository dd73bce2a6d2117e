/*
 * Declares typed access to the player_show layout: an included commit bar binding, a like image, a
 * RecyclerView, a swipe refresh layout and a toolbar. It also holds two bindable variables, a user
 * holder and an observable item list. The getters read the protected fields directly, while the
 * setters are abstract so a subclass can register observers and schedule a rebind when a value
 * changes. The static inflate and bind overloads all resolve to DataBindingUtil with
 * R.layout.player_show and cast the result to this type.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;
import com.albevik.ui.widget.LikeImageView;

@SuppressWarnings("unchecked")
public abstract class PlayerShowBinding3 extends ViewDataBinding {

    /**
     * Backing field for getItems; only the subclass's setItems writes it, which keeps its observer
     * registration and dirty flags in step.
     */
    @Bindable
    protected ObservableArrayList mItems;

    /**
     * Backing field for getUser; it stays null until setUser is called.
     */
    @Bindable
    protected ItemHolder mUser;
        
    protected PlayerShowBinding3(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutCommitBarBinding commitBar, LikeImageView likeImage, RecyclerView recyclerView, BaseSwipeRefreshLayout swipeRefresh, Toolbar toolbar
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.commitBar = commitBar;
            // Registers the included commit bar binding as contained in this one, so it is handled
            // as part of this binding.
            setContainedBinding(this.commitBar);
            this.likeImage = likeImage;
            this.recyclerView = recyclerView;
            this.swipeRefresh = swipeRefresh;
            this.toolbar = toolbar;
    }
        @NonNull
    public final LayoutCommitBarBinding commitBar;

    @NonNull
    public final LikeImageView likeImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BaseSwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    @Nullable
    public ItemHolder getUser() {
        return mUser;
    }
        @Nullable
    public ObservableArrayList getItems() {
        return mItems;
    }
    
    /**
     * An implementation must store the value in mUser and request a rebind; the views change only
     * when bindings next execute.
     */
    public abstract void setUser(@Nullable ItemHolder user);

    /**
     * An implementation must also move list observation to the new value so later list changes
     * mark this binding dirty.
     */
    public abstract void setItems(@Nullable ObservableArrayList items);

    @NonNull
    public static PlayerShowBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerShowBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is unattached.
        return (PlayerShowBinding3)DataBindingUtil.inflate(inflater, R.layout.player_show, null, false, bindingComponent);
    }

    @NonNull
    public static PlayerShowBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerShowBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (PlayerShowBinding3)DataBindingUtil.inflate(inflater, R.layout.player_show, root, attachToRoot, bindingComponent);
    }

    public static PlayerShowBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlayerShowBinding3 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from player_show.
        return (PlayerShowBinding3)bind(bindingComponent, view, R.layout.player_show);
    }

}
