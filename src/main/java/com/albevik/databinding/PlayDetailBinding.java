/*
 * Declares the view fields and two bindable lists for a post detail screen. A generated subclass
 * supplies the views through the constructor and implements the two setters, which are the only
 * public way topList and bottomList change. Both setters accept null, per their annotations.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_playdetail: the post with its comments in one list (topList holds the rows,
 * bottomList the row layouts), the like animation and the two comment bars.
 */
public abstract class PlayDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.albevik.ui.widget.LikeImageView likeImage;
    /**
     * These two are nested bindings for included layouts, not plain views, so their own views are
     * reached through them.
     */
    @NonNull
    public final com.albevik.databinding.CommitBarBinding itemCommitBar;
    @NonNull
    public final com.albevik.databinding.LayoutCommitBarBinding commitBar;

    /**
     * Protected, so outside code goes through setTopList rather than writing the field.
     */
    @Bindable
    protected android.databinding.ObservableArrayList topList;

    @Bindable
    protected android.databinding.ObservableArrayList bottomList;

    /**
     * Views must come in this order to land in the matching fields; localFieldCount is passed
     * unchanged to ViewDataBinding.
     */
    protected PlayDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.albevik.ui.widget.LikeImageView likeImage
        , com.albevik.databinding.CommitBarBinding itemCommitBar
        , com.albevik.databinding.LayoutCommitBarBinding commitBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.likeImage = likeImage;
        this.itemCommitBar = itemCommitBar;
        this.commitBar = commitBar;
    }

    public abstract void setTopList(@Nullable android.databinding.ObservableArrayList topList);

    public abstract void setBottomList(@Nullable android.databinding.ObservableArrayList bottomList);
}
