/*
 * Binds the item_store_hscroll layout to a StoreDotsItem view model and exposes a LinearLayout
 * container and a ViewPager. The subclass supplies setViewModel and the view updates. The static
 * inflate and bind methods either inflate item_store_hscroll, with or without a parent, or wrap an
 * already inflated view, falling back to the default DataBindingComponent.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.albevik.R;
import com.albevik.storeshow.detail.StoreDotsItem;

public abstract class ItemStoreHscrollBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected StoreDotsItem mViewModel;

    /**
     * localFieldCount is how many observables the subclass may register; both views come already
     * located by the subclass.
     */
    protected ItemStoreHscrollBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout container, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.pager = pager;
    }

    @Nullable
    public StoreDotsItem getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model and schedules a rebind that refreshes the pager.
     */
    public abstract void setViewModel(@Nullable StoreDotsItem viewModel);

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public static ItemStoreHscrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreHscrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on item_store_hscroll mapping to this binding class; attachToRoot
        // decides whether the row is added to root.
        return (ItemStoreHscrollBinding) DataBindingUtil.inflate(inflater, R.layout.item_store_hscroll, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemStoreHscrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreHscrollBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent.
        return (ItemStoreHscrollBinding)DataBindingUtil.inflate(inflater, R.layout.item_store_hscroll, null, false, bindingComponent);
    }

    public static ItemStoreHscrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStoreHscrollBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns a binding for an existing item_store_hscroll view instead of inflating a new
        // one.
        return (ItemStoreHscrollBinding) bind(bindingComponent, view, R.layout.item_store_hscroll);
    }
}
