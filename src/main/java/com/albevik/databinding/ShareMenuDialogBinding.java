/*
 * Binds the dialog_share_menu layout, exposing an ImageView, four LinearLayouts and the shareTitle
 * TextView as final fields. There are no layout variables, so the binding only hands out views;
 * callers attach their own listeners or content to them. An instance comes from an inflate
 * overload, which inflates R.layout.dialog_share_menu, or from bind on a view already inflated
 * from that layout. The shorter overloads supply DataBindingUtil's default component and, where
 * omitted, a null parent.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;

public abstract class ShareMenuDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout qqLayout;
    @NonNull
    public final LinearLayout qqZoneLayout;
    @NonNull
    public final LinearLayout weixinLayout;
    @NonNull
    public final LinearLayout weixinMomentsLayout;
    @NonNull
    public final TextView shareTitle;
    /**
     * The four LinearLayout arguments share a type, so their order is the only thing tying
     * qqLayout, qqZoneLayout, weixinLayout and weixinMomentsLayout to the right views. Swapping
     * two of them still compiles.
     */
    protected ShareMenuDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, LinearLayout qqLayout, LinearLayout qqZoneLayout
        , LinearLayout weixinLayout, LinearLayout weixinMomentsLayout, TextView shareTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.qqLayout = qqLayout;
        this.qqZoneLayout = qqZoneLayout;
        this.weixinLayout = weixinLayout;
        this.weixinMomentsLayout = weixinMomentsLayout;
        this.shareTitle = shareTitle;
    }
    //[End] Fields injected by the layout

    @NonNull
    public static ShareMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the root's layout_* attributes take effect only once the
        // view is placed in a container.
        return ((ShareMenuDialogBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_share_menu, null, false, component));
    }

    @NonNull
    public static ShareMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Passing attachToRoot true adds the view to root. Either way the binding for the layout
        // root is returned.
        return ((ShareMenuDialogBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_share_menu, root, attachToRoot, component));
    }

    public static ShareMenuDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a dialog_share_menu layout, since that layout id is passed on
     * unchanged.
     */
    public static ShareMenuDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ShareMenuDialogBinding)bind(component, view, R.layout.dialog_share_menu);
    }
}
