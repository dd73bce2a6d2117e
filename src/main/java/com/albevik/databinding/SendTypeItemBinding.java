/*
 * Binds a SendTypeItem to the item_send_type layout, which exposes titleText and valueText. A
 * SendTypeItem is held in the bindable field mSendType, which getSendType returns. setSendType is
 * abstract and is implemented by the concrete subclass. Views come from DataBindingUtil.inflate
 * with item_send_type, or from bind on an existing view. The default component is used whenever
 * none is passed.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class SendTypeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    /**
     * Starts as null and is written only by subclass code, since setSendType is declared without a
     * body here.
     */
    @android.databinding.Bindable
            protected com.albevik.mine.SendTypeItem mSendType;

    protected SendTypeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }
    /**
     * The subclass implementation decides how the value reaches mSendType and the two text views.
     */
    public abstract void setSendType(@Nullable com.albevik.mine.SendTypeItem sendType);
    @Nullable
    public com.albevik.mine.SendTypeItem getSendType() {
        return mSendType;
    }

    @NonNull
    public static SendTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SendTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Valid only when item_send_type maps to this binding type. With attachToRoot false, root
        // is used just for layout parameters.
        return (SendTypeItemBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_send_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SendTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SendTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and no attachment, so the caller must place the returned view.
        return (SendTypeItemBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_send_type, null, false, bindingComponent);
    }
    public static SendTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SendTypeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses an existing item_send_type view through the inherited static bind, so nothing is
        // inflated.
        return (SendTypeItemBinding)bind(bindingComponent, view, com.albevik.R.layout.item_send_type);
    }
}
