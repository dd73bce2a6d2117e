/*
 * Declares the binding type for the item_sell_account_content layout, exposing its icon and
 * subtitleText views and a bindable AccountDetailViewModel. Instances come from the static inflate
 * and bind factories. setAccountContent, implemented in ItemSellAccountContentBindingImpl, stores
 * the model and triggers the row's refresh. The container, nameText, titleText and badgeText views
 * are held privately by that subclass.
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
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.accountinfo.AccountDetailViewModel;

public abstract class ItemSellAccountContentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitleText;

    /**
     * Returned by getAccountContent and assigned by the subclass's setAccountContent; it is null
     * until set.
     */
    @android.databinding.Bindable
    protected AccountDetailViewModel accountContent;

    /**
     * ItemSellAccountContentBindingImpl passes 2 as _localFieldCount: one slot for the amountText
     * observable and one for the detailVisibility observable.
     */
    protected ItemSellAccountContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.subtitleText = subtitleText;
    }

    public abstract void setAccountContent(@Nullable AccountDetailViewModel accountContent);

    @Nullable
    public AccountDetailViewModel getAccountContent() {
        return accountContent;
    }

    @NonNull
    public static ItemSellAccountContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemSellAccountContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this layout's binding class; when
        // attachToRoot is false, root only lends layout parameters.
        return (ItemSellAccountContentBinding)DataBindingUtil.inflate(inflater, R.layout.item_sell_account_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSellAccountContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemSellAccountContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller attaches the returned root view itself.
        return (ItemSellAccountContentBinding)DataBindingUtil.inflate(inflater, R.layout.item_sell_account_content, null, false, bindingComponent);
    }

    public static ItemSellAccountContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ItemSellAccountContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view of item_sell_account_content rather than inflating one.
        return (ItemSellAccountContentBinding)bind(bindingComponent, view, R.layout.item_sell_account_content);
    }

}
