/*
 * Exposes the three text views of the item_account_check layout and holds a bindable HeaderItem
 * for that row. Every inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.item_account_check. When no DataBindingComponent is given,
 * the overload fills in DataBindingUtil's default one. The object returned is the concrete
 * subclass registered for that layout, and that subclass supplies setItem.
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
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.myshop.HeaderItem;

public abstract class AccountCheckItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Returned by getItem; it stays null until a subclass assigns it through setItem.
     */
    @android.databinding.Bindable
    protected HeaderItem item;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of watched
     * observable fields by it. The view references are final, so they stay fixed for the life of
     * the binding.
     */
    protected AccountCheckItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView valueView, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.valueView = valueView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * Left to the concrete subclass, which decides how the item reaches the three text views.
     */
    public abstract void setItem(@Nullable HeaderItem item);

    @Nullable
    public HeaderItem getItem() {
        return item;
    }

    @NonNull
    public static AccountCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because the layout id passed here is the one registered for this
        // binding type.
        return (AccountCheckItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_account_check, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountCheckItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root view comes back detached and without
        // parent layout params; the caller must add it to a hierarchy itself.
        return (AccountCheckItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_account_check, null, false, bindingComponent);
    }
    public static AccountCheckItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountCheckItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must already be inflated from item_account_check, since this layout id drives
        // the lookup and the cast.
        return (AccountCheckItemBinding)bind(bindingComponent, view, R.layout.item_account_check);
    }
}
