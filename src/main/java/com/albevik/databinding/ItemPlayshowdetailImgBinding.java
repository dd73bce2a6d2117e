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
 * Binding for item_playshowdetail_img: one picture of a post.
 */
public abstract class ItemPlayshowdetailImgBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView picture;

    @Bindable
    protected com.albevik.playershow.ImageGridItem item;

    protected ItemPlayshowdetailImgBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView picture
        ) {
        super(bindingComponent, root, localFieldCount);
        this.picture = picture;
    }

    public abstract void setItem(@Nullable com.albevik.playershow.ImageGridItem item);

    @Nullable
    public com.albevik.playershow.ImageGridItem getItem() {
        return item;
    }

    @NonNull
    public static ItemPlayshowdetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlayshowdetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_playshowdetail_img, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPlayshowdetailImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlayshowdetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_playshowdetail_img, null, false, component);
    }

    public static ItemPlayshowdetailImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlayshowdetailImgBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemPlayshowdetailImgBinding) bind(component, view, R.layout.item_playshowdetail_img);
    }
}
