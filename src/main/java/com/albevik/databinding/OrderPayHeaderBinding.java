/*
 * Gives typed access to the seven views of the group_orderpayheader layout: two layouts for
 * delivery money and the delivery popup, and five text views for charge, goods money, delivery
 * money and delivery type. There is no bindable variable, so callers set text and listeners on
 * these fields directly. The inflate overloads create the layout, either into a given parent or
 * detached. The bind overloads wrap a view that already exists. When no DataBindingComponent is
 * passed, every factory substitutes DataBindingUtil's default.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;

public abstract class OrderPayHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout sendMoneyLayout;
    @NonNull
    public final RelativeLayout sendPopupLayout;
    @NonNull
    public final TextView chargeView;
    @NonNull
    public final TextView moneyGoodsView;
    @NonNull
    public final TextView sendMoneyView;
    @NonNull
    public final TextView sendTypeTitleView;
    @NonNull
    public final TextView sendTypeView;

    /**
     * Only passes bindingComponent and localFieldCount up and stores the views. The fields are
     * final, so references obtained once stay valid for the life of the binding.
     */
    protected OrderPayHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout sendMoneyLayout, RelativeLayout sendPopupLayout, TextView chargeView, TextView moneyGoodsView, TextView sendMoneyView, TextView sendTypeTitleView, TextView sendTypeView) {
        super(bindingComponent, root, localFieldCount);
        this.sendMoneyLayout = sendMoneyLayout;
        this.sendPopupLayout = sendPopupLayout;
        this.chargeView = chargeView;
        this.moneyGoodsView = moneyGoodsView;
        this.sendMoneyView = sendMoneyView;
        this.sendTypeTitleView = sendTypeTitleView;
        this.sendTypeView = sendTypeView;
    }
    @NonNull
    public static OrderPayHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderPayHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot adds the tree to root only when root is non-null. The returned object is
        // always the binding for the layout's own root.
        return (OrderPayHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.group_orderpayheader, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderPayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderPayHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so no parent layout params are applied until the caller attaches the
        // view.
        return (OrderPayHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.group_orderpayheader, null, false, bindingComponent);
    }
    public static OrderPayHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderPayHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id here must match the view's layout for the cast to succeed.
        return (OrderPayHeaderBinding)bind(bindingComponent, view, R.layout.group_orderpayheader);
    }
}
