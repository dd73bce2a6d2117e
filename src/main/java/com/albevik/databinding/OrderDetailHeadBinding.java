/*
 * Data-binding base class for the item_order_detail_head layout. It exposes six views: a circular
 * head image, a divider, the store detail container, and the address, name and phone, and store
 * name text views. It declares no bindable variable, so callers fill these views directly through
 * the public fields. The static factories pass R.layout.item_order_detail_head to DataBindingUtil
 * or ViewDataBinding, which builds the concrete subclass and returns it with these fields
 * populated.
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
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ui.widget.CircleImageView;

public abstract class OrderDetailHeadBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final View vDivider;
    @NonNull
    public final LinearLayout llStoreDetail;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvNamePhone;
    @NonNull
    public final TextView tvStoreName;

    /**
     * All six views arrive already resolved from the subclass's mapping. With no bindable
     * variable, this class adds no setter or getter, only the view references.
     */
    protected OrderDetailHeadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivHead, View vDivider, LinearLayout llStoreDetail, TextView tvAddress
        , TextView tvNamePhone, TextView tvStoreName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.vDivider = vDivider;
        this.llStoreDetail = llStoreDetail;
        this.tvAddress = tvAddress;
        this.tvNamePhone = tvNamePhone;
        this.tvStoreName = tvStoreName;
    }

    /**
     * Inflates with the default component and can attach to the given parent; pass false for
     * attachToRoot when an adapter or list manages attachment itself.
     */
    @NonNull
    public static OrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderDetailHeadBinding>inflate(inflater, R.layout.item_order_detail_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no root, the inflated view carries no parent layout params, so the caller sets or
     * supplies them when adding it.
     */
    @NonNull
    public static OrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderDetailHeadBinding>inflate(inflater, R.layout.item_order_detail_head, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated head view using the default component, so the public fields can be
     * reached without inflating again.
     */
    public static OrderDetailHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_order_detail_head, because the binding is resolved by that
     * layout id before the cast to this type.
     */
    public static OrderDetailHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OrderDetailHeadBinding)bind(bindingComponent, view, R.layout.item_order_detail_head);
    }
}
