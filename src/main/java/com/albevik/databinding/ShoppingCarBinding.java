/*
 * Binds the frg_shoppingcar layout: it holds the layout's recycler view, refresh layout, toolbar
 * and two text buttons as final fields, keeps one bindable ShopCartViewModel, and offers static
 * inflate and bind factories for that layout id. setViewModel is abstract, so a subclass decides
 * what the view model drives in the views. getViewModel returns the last model set, or null.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.shoppingcart.ShopCartViewModel;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public abstract class ShoppingCarBinding extends ViewDataBinding {

    @android.databinding.Bindable

    protected ShopCartViewModel viewModel;

    @NonNull

    public final TextView checkoutButton;

    @NonNull

    public final RecyclerView recyclerView;

    @NonNull

    public final BaseSwipeRefreshLayout refreshLayout;

    @NonNull

    public final TextView settleButton;

    @NonNull

    public final RelativeLayout toolbar;

    /**
     * The parameter order differs from the field declaration order. Callers pass the recycler
     * view, refresh layout and toolbar, then the two TextViews. Because those two share a type, a
     * swap would compile and bind the buttons the wrong way round.
     */
    protected ShoppingCarBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RecyclerView recyclerView
        , BaseSwipeRefreshLayout refreshLayout
        , RelativeLayout toolbar
        , TextView checkoutButton
        , TextView settleButton
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.checkoutButton = checkoutButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.settleButton = settleButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable com.albevik.shoppingcart.ShopCartViewModel viewModel);

    @Nullable
    public ShopCartViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ShoppingCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ShoppingCarBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.frg_shoppingcar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false, the view is not attached and takes no layout
        // params from a parent.
        return (ShoppingCarBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.frg_shoppingcar, null, false, bindingComponent);
    }

    public static ShoppingCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShoppingCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid when the view is the root of the frg_shoppingcar layout.
        return (ShoppingCarBinding)bind(bindingComponent, view, com.albevik.R.layout.frg_shoppingcar);
    }
}
