/*
 * 订单结算 screen binding: gives typed access to its bottom bar, list, title bar and three text views,
 * plus two bindable observable lists. It builds instances from R.layout.activity_order_pay either
 * by inflating it or by binding an existing view. The overloads without a component delegate to
 * those taking one and supply DataBindingUtil's default, so three methods do the real work. Values
 * for items and footerItems arrive only through the abstract setters.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;

/**
 * 订单结算  databinding
 */
public abstract class OrderPayBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ObservableArrayList items;
    @Bindable
    protected ObservableArrayList footerItems;

    // views
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView payText;
    @NonNull
    public final TextView submitText;

    /**
     * Called with views already resolved from the inflated root; the base constructor runs first
     * with the component, root and field count, then each final field is set exactly once.
     */
    protected OrderPayBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout bottomBar
        , RecyclerView recyclerView
        , View titleBar
        , TextView moneyText
        , TextView payText
        , TextView submitText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.moneyText = moneyText;
        this.payText = payText;
        this.submitText = submitText;
    }

    @Nullable
    public ObservableArrayList getItems() {
        return items;
    }

    public abstract void setItems(@Nullable ObservableArrayList items);
    @Nullable
    public ObservableArrayList getFooterItems() {
        return footerItems;
    }

    public abstract void setFooterItems(@Nullable ObservableArrayList footerItems);

    @NonNull
    public static OrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null unless a component was installed with
        // setDefaultComponent, and in that case this overload inflates with no component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (OrderPayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Equivalent to the four-argument inflate with a null parent and attachToRoot false: the
        // view is created detached, and the caller must attach it.
        return (OrderPayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_pay, null, false, bindingComponent);
    }
    public static OrderPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderPayBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for the given view under this layout id; the view must come from
        // activity_order_pay for the cast to hold.
        return (OrderPayBinding)bind(bindingComponent, view, R.layout.activity_order_pay);
    }
}
