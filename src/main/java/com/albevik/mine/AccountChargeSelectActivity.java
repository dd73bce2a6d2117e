/*
 * Shows a recharge screen with two tappable rows, and each tap only shows a short toast naming the
 * chosen payment channel. onCreate must bind the layout before bindClickListeners runs, because
 * the listeners attach to views held by the binding.
 */
package com.albevik.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.ActivityAccountChargeSelectBinding;

public class AccountChargeSelectActivity extends BaseActivity {
    private ActivityAccountChargeSelectBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_charge_select);
        setTitleText("充值");
        bindClickListeners();
    }

    private void bindClickListeners() {
        // The lambdas pass the tapped view on to the handlers, which ignore it.
        binding.itemFirst.setOnClickListener(v -> onAlipayClick(v));
        binding.itemSecond.setOnClickListener(v -> onWechatClick(v));
    }

    private void onAlipayClick(View v) {
        Toast.makeText(this, "支付宝充值", Toast.LENGTH_SHORT).show();
    }

    private void onWechatClick(View v) {
        Toast.makeText(this, "微信充值", Toast.LENGTH_SHORT).show();
    }
}
