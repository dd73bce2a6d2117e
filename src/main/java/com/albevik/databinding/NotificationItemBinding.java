package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.k;
import android.databinding.l;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.huanxinim.model.PushMessageItem;

/**
 * Abstract base for the item_noticycation layout. The four views are public and final, and the
 * subclass supplies them from its binding slots.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {
    @android.databinding.c
    protected PushMessageItem item;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;

    protected NotificationItemBinding(k bindingComponent, View root, int localFieldCount
        , ImageView icon
        , TextView titleText
        , TextView timeText
        , TextView contentText
        ) {
        // Views arrive already resolved. They are stored as given, without null checks, so the
        // subclass must pass the right slot types.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.timeText = timeText;
        this.contentText = contentText;
    }
    /**
     * Implementations must store the item and flag it dirty. getItem only returns the field.
     */
    public abstract void setItem(@Nullable PushMessageItem item);
    @Nullable
    public PushMessageItem getItem() {
        return item;
    }
    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {        return inflate(inflater, root, attachToRoot, l.a());
    }
    /**
     * All overloads resolve to R.layout.item_noticycation and cast the result. A layout that
     * yields another binding type throws ClassCastException.
     */
    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable k bindingComponent) {
        return (NotificationItemBinding)l.a(inflater, R.layout.item_noticycation, root, attachToRoot, bindingComponent);    }
    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, l.a());    }
    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable k bindingComponent) {
        // A null parent and false leave the inflated view unattached.
        return (NotificationItemBinding)l.a(inflater, R.layout.item_noticycation, null, false, bindingComponent);        }
    public static NotificationItemBinding bind(@NonNull View view) {
        return bind(view, l.a());    }
    public static NotificationItemBinding bind(@NonNull View view, @Nullable k bindingComponent) {
        return (NotificationItemBinding)a(bindingComponent, view, R.layout.item_noticycation);    }
}
