/*
 * Base binding type for the item_comment layout. It exposes the avatar, nickname, content, time
 * and reply views as public fields and keeps the bound CommentItem in item. The inflate overloads
 * build the tree from R.layout.item_comment through DataBindingUtil, with or without a parent. The
 * bind overloads wrap a view already inflated from that layout. Subclasses implement setItem to
 * move the comment's values into those views.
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
import android.widget.TextView;

import com.albevik.R;
import com.albevik.playershow.CommentItem;

public abstract class ItemCommentBinding extends ViewDataBinding {
    /**
     * All five views are public finals, so callers can reach them directly without extra lookups.
     */
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView reply;
    @Bindable
    protected CommentItem item;

    /**
     * All five views are looked up before this runs. localFieldId goes straight to
     * ViewDataBinding.
     */
    protected ItemCommentBinding(DataBindingComponent bindingComponent, View root_, int localFieldId, ImageView avatar, TextView nickname, TextView content, TextView time, TextView reply) {
        super(bindingComponent, root_, localFieldId);
        this.avatar = avatar;
        this.nickname = nickname;
        this.content = content;
        this.time = time;
        this.reply = reply;
    }

    /**
     * Returns the last value given to setItem, or null if none has been set.
     */
    @Nullable
    public CommentItem getItem() {
        return item;
    }

    /**
     * Implementations store the comment and update the views. Null is accepted.
     */
    public abstract void setItem(@Nullable CommentItem item);

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is needed because DataBindingUtil returns the general ViewDataBinding type for
     * R.layout.item_comment.
     */
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommentBinding) DataBindingUtil.inflate(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and attachToRoot false leave the new tree detached, with its root layout
     * parameters not resolved against any parent.
     */
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommentBinding) DataBindingUtil.inflate(inflater, R.layout.item_comment, null, false, bindingComponent);
    }

    /**
     * Uses the default binding component for a view already inflated from this layout.
     */
    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing item_comment view instead of inflating a new one.
     */
    public static ItemCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommentBinding) bind(bindingComponent, view, R.layout.item_comment);
    }
}
