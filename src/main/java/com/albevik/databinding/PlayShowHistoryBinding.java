/*
 * Binds the item_playshow_hostory layout to a DeletableEssayItem and exposes the layout's named
 * child views as final, non-null fields, including the binding of an included header layout. The
 * constructor receives those views already resolved and only stores them, apart from registering
 * the header binding as contained in this one. Static factories inflate or bind through
 * DataBindingUtil, using the default DataBindingComponent unless one is given. The abstract
 * setHistoryModel then supplies the item to display.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.playershow.DeletableEssayItem;
import com.lzy.ninegrid.NineGridView;

public abstract class PlayShowHistoryBinding extends ViewDataBinding {

     @Bindable
    protected DeletableEssayItem historyModel;


    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ItemPlayerShowHeaderBinding praiseBinding;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final NineGridView imageGrid;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView timeText;
    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
     * fields with it. The view arguments map one-to-one onto the fields in the order they are
     * declared.
     */
    protected PlayShowHistoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView avatarImage, ItemPlayerShowHeaderBinding praiseBinding, LinearLayout actionLayout, LinearLayout commentLayout, NineGridView imageGrid, RecyclerView recyclerView, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.praiseBinding = praiseBinding;
        // Registering the header as a contained binding ties it to this binding, so its pending
        // updates run when this binding executes its own. Without this call, the header could lag
        // behind the row.
        setContainedBinding(this.praiseBinding);
        this.actionLayout = actionLayout;
        this.commentLayout = commentLayout;
        this.imageGrid = imageGrid;
        this.recyclerView = recyclerView;
        this.timeText = timeText;
    }

    @Nullable
    public DeletableEssayItem getHistoryModel() {
        return historyModel;
    }


    @NonNull
    public static PlayShowHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayShowHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PlayShowHistoryBinding) DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_playshow_hostory, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static PlayShowHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayShowHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view stays detached and its root layout params are not resolved.
        return (PlayShowHistoryBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_playshow_hostory, null, false, bindingComponent);
    }


    public static PlayShowHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static PlayShowHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view coming from item_playshow_hostory, so a view from another
        // layout does not match this class.
        return (PlayShowHistoryBinding)bind(bindingComponent, view, com.albevik.R.layout.item_playshow_hostory);
    }

    public abstract void setHistoryModel(@Nullable DeletableEssayItem historyModel);

}
