/*
 * Declares the four views of the post-author header layout (avatar, name, time and follow button)
 * and the UserFollowItem they show. The constructor only stores the views a subclass passes in;
 * localFieldCount tells the base class how many observables the subclass may watch, and setItem is
 * left for the subclass to implement.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for item_playshowdetail_header: the author of a post, when it was written and a follow
 * button.
 */
public abstract class ItemPlayshowdetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final com.albevik.ui.widget.CircleImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView followButton;

    /**
     * Last item given to setItem, bindable under the id the subclass announces; may be null.
     */
    @Bindable
    protected com.albevik.playershow.UserFollowItem item;

    protected ItemPlayshowdetailHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.albevik.ui.widget.CircleImageView avatarImage
        , android.widget.TextView nameText
        , android.widget.TextView timeText
        , android.widget.TextView followButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.followButton = followButton;
    }

    public abstract void setItem(@Nullable com.albevik.playershow.UserFollowItem item);
}
