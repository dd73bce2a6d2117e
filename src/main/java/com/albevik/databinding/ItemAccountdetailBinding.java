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
import android.widget.LinearLayout;

import com.albevik.R;
import com.albevik.mine.accountinfo.OrderItemViewModel;

/**
 * Base type for the item_accountdetail layout. It holds the OrderItemViewModel variable and the
 * public root LinearLayout.
 */
public abstract class ItemAccountdetailBinding extends ViewDataBinding {

    @NonNull
    public static ItemAccountdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccountdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Overloads without a component use DataBindingUtil's default component.
        return DataBindingUtil.inflate(inflater, R.layout.item_accountdetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAccountdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccountdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_accountdetail, null, false, bindingComponent);
    }

    public static ItemAccountdetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAccountdetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from item_accountdetail.
        return (ItemAccountdetailBinding)bind(bindingComponent, view, R.layout.item_accountdetail);
    }

    @Bindable
    protected OrderItemViewModel mAccountDetail;

    /**
     * This is a different object from the View root given to the constructor. It is filled from
     * the root_ parameter.
     */
    @NonNull
    public final LinearLayout root;
    protected ItemAccountdetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ,LinearLayout root_
        ) {
        super(bindingComponent, root, localFieldCount
            );
        // The constructor's root parameter shadows this field, so the LinearLayout arrives as
        // root_.
        this.root = root_;
    }
    public abstract void setAccountDetail(@Nullable OrderItemViewModel AccountDetail);

    @Nullable
    public OrderItemViewModel getAccountDetail() {
        return mAccountDetail;
    }

}
