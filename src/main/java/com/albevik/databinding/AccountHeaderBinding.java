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

import com.albevik.R;
import com.albevik.mine.accountinfo.MonthHeaderItem;

/**
 * Base type for the item_account_header layout. It holds the MonthHeaderItem variable and leaves
 * applying it to the subclass.
 */
public abstract class AccountHeaderBinding extends ViewDataBinding {

    @NonNull
    public static AccountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_account_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root is not added to any
        // view.
        return DataBindingUtil.inflate(inflater, R.layout.item_account_header, null, false, bindingComponent);
    }

    public static AccountHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from item_account_header.
        return (AccountHeaderBinding)bind(bindingComponent, view, R.layout.item_account_header);
    }

    /**
     * Written by setAccountHeader and read back unchanged by getAccountHeader.
     */
    @Bindable
    protected MonthHeaderItem mAccountHeader;

    protected AccountHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
            );
    }
    public abstract void setAccountHeader(@Nullable MonthHeaderItem AccountHeader);

    @Nullable
    public MonthHeaderItem getAccountHeader() {
        return mAccountHeader;
    }

}
