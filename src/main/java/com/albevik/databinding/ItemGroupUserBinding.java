/*
 * Declares the typed binding for the item_groupuser layout. Its bound variable is a
 * GroupMemberItem, and it exposes the avatar image and the name text that the layout maps. Callers
 * get an instance from an inflate overload, which inflates the layout, or from bind, which
 * attaches to a view that is already inflated. Every overload without a DataBindingComponent falls
 * back to the default component. The concrete subclass supplies setGroupUser and the rebinding, so
 * getGroupUser just returns what that setter last stored.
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

import com.albevik.mine.myshop.GroupMemberItem;

public abstract class ItemGroupUserBinding extends ViewDataBinding {
    /**
     * Only setGroupUser in the subclass writes this field. Null is accepted, and it makes every
     * text view and the avatar receive null on the next rebind.
     */
    @Bindable
    protected GroupMemberItem groupUser;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameView;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The implementation
     * passes 0, so nothing inside GroupMemberItem is watched for changes.
     */
    protected ItemGroupUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView avatarView
        , TextView nameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }
    public abstract void setGroupUser(@Nullable GroupMemberItem groupUser);

    @Nullable
    public GroupMemberItem getGroupUser() {
        return groupUser;
    }

    @NonNull
    public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout resource maps to this binding type. The new view is
        // added to root only when attachToRoot is true.
        return (ItemGroupUserBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_groupuser, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root is never attached, and its XML layout params are not
        // resolved against any container.
        return (ItemGroupUserBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_groupuser, null, false, bindingComponent);
    }
    public static ItemGroupUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGroupUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps views from a layout inflated elsewhere, so the view must be the root of an
        // item_groupuser layout.
        return (ItemGroupUserBinding)bind(bindingComponent, view, com.albevik.R.layout.item_groupuser);
    }
}
