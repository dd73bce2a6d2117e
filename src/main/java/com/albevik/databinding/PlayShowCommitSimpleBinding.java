/*
 * Binds the item_playshow_commit_simple layout to an EssayCommentItem and carries that item for
 * the layout's expressions. The inflate overloads create a fresh view hierarchy, and bind wraps a
 * view that already exists. All of them go through DataBindingUtil, with the default
 * DataBindingComponent unless the caller passes one, and cast the result to this class. The item
 * arrives through the abstract setCommentModel.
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

import com.albevik.playershow.EssayCommentItem;

public abstract class PlayShowCommitSimpleBinding extends ViewDataBinding {

     @Bindable
    protected EssayCommentItem commentModel;



    protected PlayShowCommitSimpleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public EssayCommentItem getCommentModel() {
        return commentModel;
    }


    @NonNull
    public static PlayShowCommitSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayShowCommitSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null root with attachToRoot false gives a detached view, for example one that
        // a list adapter adds to its parent later.
        return (PlayShowCommitSimpleBinding) DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_playshow_commit_simple, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static PlayShowCommitSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayShowCommitSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Because there is no parent, the root element's layout params are not resolved here, and
        // the view is never attached.
        return (PlayShowCommitSimpleBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_playshow_commit_simple, null, false, bindingComponent);
    }


    public static PlayShowCommitSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static PlayShowCommitSimpleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id must match the one the view was inflated from, or the cast to this class
        // does not hold.
        return (PlayShowCommitSimpleBinding)bind(bindingComponent, view, com.albevik.R.layout.item_playshow_commit_simple);
    }

    public abstract void setCommentModel(@Nullable EssayCommentItem commentModel);

}
