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
 * Binding for item_playshowdetail_text: the title and the text of a post.
 */
public abstract class ItemPlayshowdetailTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView contentText;

    @Bindable
    protected com.albevik.playershow.TextPairItem item;

    protected ItemPlayshowdetailTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView contentText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
    }

    public abstract void setItem(@Nullable com.albevik.playershow.TextPairItem item);

    @Nullable
    public com.albevik.playershow.TextPairItem getItem() {
        return item;
    }

    @NonNull
    public static ItemPlayshowdetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlayshowdetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_playshowdetail_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPlayshowdetailTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlayshowdetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_playshowdetail_text, null, false, component);
    }

    public static ItemPlayshowdetailTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlayshowdetailTextBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemPlayshowdetailTextBinding) bind(component, view, R.layout.item_playshowdetail_text);
    }
}
