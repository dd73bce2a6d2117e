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
 * Binding for item_praise: the names of those who liked a post, in a flow layout.
 */
public abstract class ItemPlayerShowHeaderBinding extends ViewDataBinding {

    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout flowLayout;
    @NonNull
    public final android.widget.RelativeLayout praiseLayout;

    @Bindable
    protected com.albevik.playershow.EssayHeaderItem playerShow;

    protected ItemPlayerShowHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.zhy.view.flowlayout.TagFlowLayout flowLayout
        , android.widget.RelativeLayout praiseLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.flowLayout = flowLayout;
        this.praiseLayout = praiseLayout;
    }

    public abstract void setItem(@Nullable com.albevik.playershow.EssayHeaderItem playerShow);

    @Nullable
    public com.albevik.playershow.EssayHeaderItem getPlayerShow() {
        return playerShow;
    }

    @NonNull
    public static ItemPlayerShowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlayerShowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_praise, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPlayerShowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlayerShowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_praise, null, false, component);
    }

    public static ItemPlayerShowHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlayerShowHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemPlayerShowHeaderBinding) bind(component, view, R.layout.item_praise);
    }
}
