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

/**
 * Binding for activity_pay_selecet_result: the order price, the balance and the three ways to pay.
 */
public abstract class PaySelectResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView orderPrice;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.RelativeLayout reAccountCharge;
    @NonNull
    public final android.widget.RelativeLayout reAlipay;
    @NonNull
    public final android.widget.RelativeLayout reWeixinpay;

    protected PaySelectResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView orderPrice
        , android.widget.TextView tvMoney
        , android.widget.RelativeLayout reAccountCharge
        , android.widget.RelativeLayout reAlipay
        , android.widget.RelativeLayout reWeixinpay
        ) {
        super(bindingComponent, root, localFieldCount);
        this.orderPrice = orderPrice;
        this.tvMoney = tvMoney;
        this.reAccountCharge = reAccountCharge;
        this.reAlipay = reAlipay;
        this.reWeixinpay = reWeixinpay;
    }

    @NonNull
    public static PaySelectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaySelectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_pay_selecet_result, root, attachToRoot, component);
    }

    @NonNull
    public static PaySelectResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaySelectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_pay_selecet_result, null, false, component);
    }

    public static PaySelectResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PaySelectResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (PaySelectResultBinding) bind(component, view, R.layout.activity_pay_selecet_result);
    }
}
