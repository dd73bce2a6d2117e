/*
 * Gives typed access to the playshow_banner_wrap layout: a LoadStatusFramLayout at the root and a
 * LinearLayout inside it. The static inflate overloads create the layout through DataBindingUtil,
 * using the default component unless one is passed. bind wraps a view that already exists, and
 * each path casts the result to this type. The two view fields are set once in the constructor.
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
import android.widget.LinearLayout;

import com.albevik.R;
import com.albevik.ui.widget.LoadStatusFramLayout;

@SuppressWarnings("unchecked")
public abstract class PlayshowBannerWrapBinding extends ViewDataBinding {
        
    /**
     * Receives views a subclass has already found; _localFieldCount goes straight to the base
     * class.
     */
    protected PlayshowBannerWrapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LoadStatusFramLayout loadStatus, LinearLayout linContainer
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.loadStatus = loadStatus;
            this.linContainer = linContainer;
    }
        /**
         * The layout's root view, placed in slot 0 of the subclass's lookup array.
         */
        @NonNull
    public final LoadStatusFramLayout loadStatus;

    /**
     * Found through the id lin_contanter.
     */
    @NonNull
    public final LinearLayout linContainer;

    @NonNull
    public static PlayshowBannerWrapBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, so the returned root is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayshowBannerWrapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (PlayshowBannerWrapBinding)DataBindingUtil.inflate(inflater, R.layout.playshow_banner_wrap, null, false, bindingComponent);
    }

    @NonNull
    public static PlayshowBannerWrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayshowBannerWrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Passing a root lets its layout parameters apply to the inflated view even when
        // attachToRoot is false.
        return (PlayshowBannerWrapBinding)DataBindingUtil.inflate(inflater, R.layout.playshow_banner_wrap, root, attachToRoot, bindingComponent);
    }

    public static PlayshowBannerWrapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view from playshow_banner_wrap with the given component.
     */
    public static PlayshowBannerWrapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PlayshowBannerWrapBinding)bind(bindingComponent, view, R.layout.playshow_banner_wrap);
    }

}
