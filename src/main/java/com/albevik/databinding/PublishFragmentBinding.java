/*
 * Binds the fragment_publish layout and exposes 22 fields: images, a PhotoView, a
 * NestedScrollView, and groups of LinearLayouts, RelativeLayouts and TextViews. bottomBar and
 * titleBar are bindings of included layouts rather than views. Four layout variables, modal,
 * presenter, handler and callback, each hold a different view-model type. Each is read through a
 * getter from a protected field and set through an abstract setter. The constructor stores every
 * view, and it links both included bindings to this one before the instance is used. Instances are
 * made by inflate on R.layout.fragment_publish or by bind on an existing root.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.publish.PublishTypeViewModel;
import com.albevik.publish.SpecViewModel;
import com.albevik.publish.WholesalePriceViewModel;
import com.albevik.publish.modal.PublishViewModel;
import com.albevik.ui.widget.photo.PhotoView;

public abstract class PublishFragmentBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected PublishViewModel modal;
    @Nullable
    @Bindable
    protected SpecViewModel presenter;
    @Nullable
    @Bindable
    protected WholesalePriceViewModel handler;
    @Nullable
    @Bindable
    protected PublishTypeViewModel callback;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView coverImage;
    /**
     * bottomBar and titleBar are bindings, not views. Their own views and variables are reached
     * through them.
     */
    @NonNull
    public final PublishTypeSelectLayoutBinding bottomBar;
    @NonNull
    public final WholesaleBinding titleBar;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final LinearLayout categoryLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout locationLayout;
    @NonNull
    public final LinearLayout photoLayout;
    @NonNull
    public final LinearLayout submitLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final RelativeLayout detailLayout;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView submitText;
    /**
     * The subclass passes views in this fixed order. Several arguments share a type (six
     * LinearLayouts, seven TextViews, three RelativeLayouts), so swapping two of the same type
     * still compiles but binds the wrong view.
     */
    protected PublishFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, ImageView coverImage, PublishTypeSelectLayoutBinding bottomBar
        , WholesaleBinding titleBar, LinearLayout tagLayout, LinearLayout categoryLayout
        , LinearLayout priceLayout, LinearLayout locationLayout, LinearLayout photoLayout
        , LinearLayout submitLayout, TextView hintText, PhotoView photoView
        , RelativeLayout infoLayout, RelativeLayout detailLayout, RelativeLayout actionLayout
        , NestedScrollView scrollView, TextView titleText, TextView priceText
        , TextView categoryText, TextView locationText, TextView tagText
        , TextView submitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.bottomBar = bottomBar;
        // Registers the included binding with this one, so rebind requests from it are routed
        // through this parent. It is done for titleBar too, right after its field is set.
        setContainedBinding(this.bottomBar);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.tagLayout = tagLayout;
        this.categoryLayout = categoryLayout;
        this.priceLayout = priceLayout;
        this.locationLayout = locationLayout;
        this.photoLayout = photoLayout;
        this.submitLayout = submitLayout;
        this.hintText = hintText;
        this.photoView = photoView;
        this.infoLayout = infoLayout;
        this.detailLayout = detailLayout;
        this.actionLayout = actionLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.categoryText = categoryText;
        this.locationText = locationText;
        this.tagText = tagText;
        this.submitText = submitText;
    }
    /**
     * Each getter reads its protected field, so the subclass setter has to assign that field for
     * the getter to reflect the new value.
     */
    public abstract void setModal(@Nullable PublishViewModel modal);
    @Nullable
    public PublishViewModel getModal() {
        return modal;
    }
    public abstract void setPresenter(@Nullable SpecViewModel presenter);
    @Nullable
    public SpecViewModel getPresenter() {
        return presenter;
    }
    public abstract void setHandler(@Nullable WholesalePriceViewModel handler);
    @Nullable
    public WholesalePriceViewModel getHandler() {
        return handler;
    }
    public abstract void setCallback(@Nullable PublishTypeViewModel callback);
    @Nullable
    public PublishTypeViewModel getCallback() {
        return callback;
    }
    //[End] Fields injected by the layout

    @NonNull
    public static PublishFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublishFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the root's layout_* attributes are not
        // applied, because LayoutInflater has no parent to build LayoutParams from.
        return ((PublishFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_publish, null, false, component));
    }

    @NonNull
    public static PublishFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublishFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ((PublishFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_publish, root, attachToRoot, component));
    }

    public static PublishFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed to fragment_publish, so view must be the root of that layout.
     */
    public static PublishFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (PublishFragmentBinding)bind(component, view, R.layout.fragment_publish);
    }
}
