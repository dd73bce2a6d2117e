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
 * Binding for item_productinout_header: the title of a group of rows that opens and closes.
 */
public abstract class ItemProductinoutHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView arrowImage;

    @Bindable
    protected com.albevik.mine.myshop.ExpandableItem item;

    protected ItemProductinoutHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.ImageView arrowImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.arrowImage = arrowImage;
    }

    public abstract void setItem(@Nullable com.albevik.mine.myshop.ExpandableItem item);

    @Nullable
    public com.albevik.mine.myshop.ExpandableItem getItem() {
        return item;
    }

    @NonNull
    public static ItemProductinoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductinoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_productinout_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductinoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductinoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_productinout_header, null, false, component);
    }

    public static ItemProductinoutHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductinoutHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemProductinoutHeaderBinding) bind(component, view, R.layout.item_productinout_header);
    }
}
