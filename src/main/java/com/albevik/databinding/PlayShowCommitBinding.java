/*
 * Binds the item_playshow_commit layout to an EssayCommentItem. Every static factory ends in
 * DataBindingUtil, which either inflates the layout or attaches to an existing view, and the
 * result is cast to this type. Overloads without a DataBindingComponent pass the library's default
 * component instead. Callers supply the item through the abstract setCommentModel, which a
 * concrete subclass implements.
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

public abstract class PlayShowCommitBinding extends ViewDataBinding {

     @Bindable
    protected EssayCommentItem commentModel;



    protected PlayShowCommitBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public EssayCommentItem getCommentModel() {
        return commentModel;
    }


    @NonNull
    public static PlayShowCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayShowCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. Root is also used to
        // resolve the layout params of the XML root element.
        return (PlayShowCommitBinding) DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_playshow_commit, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static PlayShowCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayShowCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (PlayShowCommitBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_playshow_commit, null, false, bindingComponent);
    }


    public static PlayShowCommitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static PlayShowCommitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from item_playshow_commit, so views from any
        // other layout do not fit it.
        return (PlayShowCommitBinding)bind(bindingComponent, view, com.albevik.R.layout.item_playshow_commit);
    }

    public abstract void setCommentModel(@Nullable EssayCommentItem commentModel);

}
