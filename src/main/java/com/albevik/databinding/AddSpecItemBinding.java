/*
 * Gives the item_add_spec row a typed binding around a LinearLayout root and a PhotoView, holding
 * an Action as shopEdit. The inflate and bind overloads use the same layout id and cast to this
 * type. Those without a component substitute DataBindingUtil.getDefaultComponent(). The item is
 * read through getShopEdit and written only through the abstract setShopEdit, so the subclass
 * decides how the views react to the Action.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.albevik.R;
import com.albevik.mine.myshop.Action;
import com.albevik.ui.widget.photo.PhotoView;

/**
 * Abstract base for item_add_spec, holding an Action as shopEdit. ItemAddSpecBindingImpl implements it
 * and observes three of its fields.
 */
public abstract class AddSpecItemBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass when setShopEdit is called; getShopEdit returns whatever was last
     * set, or null before any call.
     */
    @Bindable
    protected Action shopEdit;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final PhotoView publishPhoto;

    /**
     * localFieldCount goes straight to the superclass; ItemAddSpecBindingImpl passes 3, one per
     * observed field.
     */
    protected AddSpecItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout layoutRoot, PhotoView publishPhoto) {
        // Calling super first lets the superclass record root and allocate listeners for
        // localFieldCount observed fields before publishPhoto and layoutRoot are stored.
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.publishPhoto = publishPhoto;
    }

    @Nullable
    public Action getShopEdit() {
        return shopEdit;
    }

    @NonNull
    public static AddSpecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() in its place. All overloads use item_add_spec.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddSpecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // If attachToParent is true, the new root joins parent immediately; otherwise parent is
        // used only for layout parameters, if it is not null.
        return (AddSpecItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_add_spec, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static AddSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddSpecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload has no parent, so the root is inflated unattached and keeps no
        // parent-derived layout parameters.
        return (AddSpecItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_add_spec, null, false, bindingComponent);
    }

    public static AddSpecItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddSpecItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed here must be the root of an inflated item_add_spec; otherwise the cast
        // to this type fails.
        return (AddSpecItemBinding)bind(bindingComponent, view, R.layout.item_add_spec);
    }

    /**
     * Implementations receive the new Action, which may be null, and are responsible for storing
     * it in shopEdit.
     */
    public abstract void setShopEdit(@Nullable Action ShopEdit);
}
