/*
 * Holds the five views of the pay selection screen as final fields, set once by the protected
 * constructor that a generated subclass calls with views it has already looked up. There are no
 * variables or setters, so the binding only gives the screen direct access to its views.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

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

    /**
     * Arguments are positional, so a subclass must pass the views in this order. localFieldCount
     * goes straight to ViewDataBinding as the number of observable slots it tracks.
     */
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
}
