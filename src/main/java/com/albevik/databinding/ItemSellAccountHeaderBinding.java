/*
 * Declares the binding type for the item_sell_account_header layout, which exposes no views of its
 * own and carries one bindable TitleItemViewModel. Instances come from the static inflate and bind
 * factories. setAccountHeader is abstract, so a subclass stores the model and refreshes the
 * layout. Overloads that omit a DataBindingComponent use DataBindingUtil.getDefaultComponent().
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

import com.albevik.R;
import com.albevik.mine.accountinfo.TitleItemViewModel;

public abstract class ItemSellAccountHeaderBinding extends ViewDataBinding {

    /**
     * Returned by getAccountHeader; it is null until a subclass's setAccountHeader assigns it.
     */
    @android.databinding.Bindable
    protected TitleItemViewModel accountHeader;

    /**
     * Takes no view arguments, so the layout's views are reached only through the root or a
     * subclass.
     */
    protected ItemSellAccountHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAccountHeader(@Nullable TitleItemViewModel accountHeader);

    @Nullable
    public TitleItemViewModel getAccountHeader() {
        return accountHeader;
    }

    @NonNull
    public static ItemSellAccountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemSellAccountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this layout's binding class; when
        // attachToRoot is false, root only lends layout parameters.
        return (ItemSellAccountHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_sell_account_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSellAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemSellAccountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must place the returned root itself.
        return (ItemSellAccountHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_sell_account_header, null, false, bindingComponent);
    }

    public static ItemSellAccountHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ItemSellAccountHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated header view instead of inflating a new one.
        return (ItemSellAccountHeaderBinding)bind(bindingComponent, view, R.layout.item_sell_account_header);
    }

}
