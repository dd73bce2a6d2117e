/*
 * Wraps the item_attention_user layout as a data binding that exposes its avatar ImageView and
 * holds one FollowUserItem variable. Callers get an instance from an inflate overload or from
 * bind. Each of these passes the layout id to the data binding library and casts the result to
 * this type, and the overloads without a component use the default one. The item is assigned only
 * through the abstract setter.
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
import com.albevik.mine.FollowUserItem;

public abstract class AttentionUserBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    /**
     * Read by getAttentionUserItem and written only by an implementation of the setter, so it
     * stays null until that setter runs.
     */
    @Bindable
    protected FollowUserItem attentionUserItem;

    protected AttentionUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView avatarImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
    }

    public abstract void setAttentionUserItem(@Nullable FollowUserItem attentionUserItem);

    @Nullable
    public FollowUserItem getAttentionUserItem() {
        return attentionUserItem;
    }

    @NonNull
    public static AttentionUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static AttentionUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only if the library builds this binding type for item_attention_user;
        // otherwise it throws ClassCastException.
        return (AttentionUserBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_attention_user, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static AttentionUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static AttentionUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is not attached anywhere,
        // so the caller must add getRoot() to a container itself.
        return (AttentionUserBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_attention_user, null, false, bindingComponent);
    }


    public static AttentionUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static AttentionUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated instead of creating one, and that view must come
        // from item_attention_user.
        return (AttentionUserBinding) bind(bindingComponent, view, R.layout.item_attention_user);
    }

}
