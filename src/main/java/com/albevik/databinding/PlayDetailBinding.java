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

import com.albevik.R;

/**
 * Binding for activity_playdetail: the post with its comments in one list (topList holds the rows,
 * bottomList the row layouts), the like animation and the two comment bars.
 */
public abstract class PlayDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.albevik.ui.widget.LikeImageView likeImage;
    @NonNull
    public final com.albevik.databinding.CommitBarBinding itemCommitBar;
    @NonNull
    public final com.albevik.databinding.CommitBarBinding2 commitBar;

    @Bindable
    protected android.databinding.ObservableArrayList topList;

    @Bindable
    protected android.databinding.ObservableArrayList bottomList;

    protected PlayDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.albevik.ui.widget.LikeImageView likeImage
        , com.albevik.databinding.CommitBarBinding itemCommitBar
        , com.albevik.databinding.CommitBarBinding2 commitBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.likeImage = likeImage;
        this.itemCommitBar = itemCommitBar;
        this.commitBar = commitBar;
    }

    public abstract void setTopList(@Nullable android.databinding.ObservableArrayList topList);

    @Nullable
    public android.databinding.ObservableArrayList getTopList() {
        return topList;
    }

    public abstract void setBottomList(@Nullable android.databinding.ObservableArrayList bottomList);

    @Nullable
    public android.databinding.ObservableArrayList getBottomList() {
        return bottomList;
    }

    @NonNull
    public static PlayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_playdetail, root, attachToRoot, component);
    }

    @NonNull
    public static PlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_playdetail, null, false, component);
    }

    public static PlayDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlayDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (PlayDetailBinding) bind(component, view, R.layout.activity_playdetail);
    }
}
