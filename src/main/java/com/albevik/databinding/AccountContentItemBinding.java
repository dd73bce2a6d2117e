/*
 * Exposes the icon, root layout and title views of the item_account_content layout and holds a
 * bindable AccountDetailItem. Two overloads inflate the layout fresh: one takes a parent ViewGroup
 * and attach flag, the other takes neither. The bind overloads wrap a view that already exists.
 * Every factory falls back to DataBindingUtil's default component when none is given, and funnels
 * into one call keyed on R.layout.item_account_content. The concrete subclass those calls return
 * implements setItem.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.accountinfo.AccountDetailItem;

public abstract class AccountContentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    /**
     * Read by getItem; it is null until the subclass's setItem stores a value.
     */
    @android.databinding.Bindable
    protected AccountDetailItem item;

    /**
     * The parent constructor takes bindingComponent and localFieldCount. The view fields are final
     * and assigned once here, so callers can rely on them never changing.
     */
    protected AccountContentItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iconView, LinearLayout rootLayout, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
    /**
     * Abstract: the subclass that the layout maps to defines how the item reaches iconView,
     * rootLayout and titleView.
     */
    public abstract void setItem(@Nullable AccountDetailItem item);

    @Nullable
    public AccountDetailItem getItem() {
        return item;
    }

    @NonNull
    public static AccountContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true and root is non-null, the inflated tree is added to root. The
        // binding for the layout's own root is still what is returned and cast here.
        return (AccountContentItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_account_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountContentItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable DataBindingComponent bindingComponent) {
        // This call passes no parent, so the returned root view has no layout params from a
        // container until the caller attaches it.
        return (AccountContentItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_account_content, null, false, bindingComponent);
    }
    public static AccountContentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountContentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on a view whose layout is item_account_content, because that id selects the
        // binding class that the cast expects.
        return (AccountContentItemBinding)bind(bindingComponent, view, R.layout.item_account_content);
    }
}
