/*
 * Ties the item_normal_product layout to a ProductItemViewModel. Callers get an instance either by
 * inflating that layout or by binding a view already inflated from it, then give it the model
 * through setItem, which subclasses implement. Every factory passes the same layout id to
 * DataBindingUtil.inflate or ViewDataBinding.bind. The overloads without a DataBindingComponent
 * parameter use DataBindingUtil's default component.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.storeshow.detail.ProductItemViewModel;

public abstract class NormalProductItemBinding extends ViewDataBinding {
    /**
     * Holds the model that getItem returns. Nothing in this class assigns it, so it stays null
     * until a subclass's setItem stores one.
     */
    @android.databinding.Bindable
    protected ProductItemViewModel item;

    protected NormalProductItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setItem(@Nullable ProductItemViewModel item);
    @Nullable
    public ProductItemViewModel getItem() {
        return item;
    }
    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout params and the caller attaches the view itself.
     */
    @NonNull
    public static NormalProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NormalProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NormalProductItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_normal_product, root, attachToRoot, bindingComponent);    }
    @NonNull
    public static NormalProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    public static NormalProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root detached, with no parent
        // to resolve its layout params, so the caller must add it to a container.
        return (NormalProductItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_normal_product, null, false, bindingComponent);        }
    public static NormalProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());    }
    /**
     * The view should be the root of an item_normal_product layout, since the layout id passed
     * here decides which binding the cast expects.
     */
    public static NormalProductItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (NormalProductItemBinding)bind(bindingComponent, view, R.layout.item_normal_product);    }
}
