/*
 * Binds the item_noticycation layout to a PushMessageItem. Its icon and title, time and content
 * text views are exposed as final fields, so callers reach them without looking them up. Instances
 * come from the inflate or bind factories, which all pass this layout id to DataBindingUtil or
 * ViewDataBinding.bind. After that the model is set through the abstract setItem and read back
 * with getItem.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.huanxinim.model.PushMessageItem;

public abstract class NotificationItemBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass's setItem stores a message, so getItem may return null for a
     * freshly inflated row.
     */
    @android.databinding.Bindable
    protected PushMessageItem item;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;

    /**
     * localFieldCount goes to the base class, which keeps that many slots for observed fields. The
     * view references arrive already resolved and are stored once, so they stay fixed for the life
     * of the binding.
     */
    protected NotificationItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView icon
        , TextView titleText
        , TextView timeText
        , TextView contentText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.timeText = timeText;
        this.contentText = contentText;
    }
    public abstract void setItem(@Nullable PushMessageItem item);
    @Nullable
    public PushMessageItem getItem() {
        return item;
    }
    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the view is added to root;
     * with false, root only supplies layout params.
     */
    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NotificationItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_noticycation, root, attachToRoot, bindingComponent);    }
    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root comes back detached and the caller must attach it.
        return (NotificationItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_noticycation, null, false, bindingComponent);        }
    public static NotificationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());    }
    /**
     * The view must be the root of an item_noticycation layout, because that id selects the
     * binding built, and the cast expects this type.
     */
    public static NotificationItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (NotificationItemBinding)bind(bindingComponent, view, R.layout.item_noticycation);    }
}
