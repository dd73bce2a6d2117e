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
 * Binding for item_playshowdetail_comment_header: the comment count above the comments of a post.
 */
public abstract class ItemPlayshowdetailCommentHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView countText;

    @Bindable
    protected com.albevik.playershow.CommentHeaderItem item;

    protected ItemPlayshowdetailCommentHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView countText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
    }

    public abstract void setItem(@Nullable com.albevik.playershow.CommentHeaderItem item);

    @Nullable
    public com.albevik.playershow.CommentHeaderItem getItem() {
        return item;
    }

    @NonNull
    public static ItemPlayshowdetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlayshowdetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_playshowdetail_comment_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPlayshowdetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlayshowdetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_playshowdetail_comment_header, null, false, component);
    }

    public static ItemPlayshowdetailCommentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlayshowdetailCommentHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemPlayshowdetailCommentHeaderBinding) bind(component, view, R.layout.item_playshowdetail_comment_header);
    }
}
