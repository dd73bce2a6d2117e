/*
 * Holds the text view of the comment-count header layout and the CommentHeaderItem it shows; a
 * subclass stores the item and writes its text into countText.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for item_playshowdetail_comment_header: the comment count above the comments of a post.
 */
public abstract class ItemPlayshowdetailCommentHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView countText;

    /**
     * Last item given to setItem, bindable under the id the subclass announces on each change; may
     * be null.
     */
    @Bindable
    protected com.albevik.playershow.CommentHeaderItem item;

    /**
     * localFieldCount tells the base class how many observables it may watch; the view is only
     * stored here.
     */
    protected ItemPlayshowdetailCommentHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView countText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
    }

    public abstract void setItem(@Nullable com.albevik.playershow.CommentHeaderItem item);
}
