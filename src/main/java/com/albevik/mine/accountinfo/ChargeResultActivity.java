/*
 * Shows the charged amount, read in cents from the money extra, and offers three exits: the orders
 * tab, the home tab, or closing. A value of -1 marks a missing amount.
 */
package com.albevik.mine.accountinfo;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.ChargeResultBinding;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.dialog.ToastUtils;

public class ChargeResultActivity extends BaseActivity {

    private ChargeResultBinding binding;

    private long money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge_result);
        setTitleText("充值结果");
        money = getIntent().getLongExtra("money", -1);
        // Listeners are wired before the -1 check, so all three exits still work when the amount
        // is missing.
        setupClickListeners();
        if(money == -1){
            ToastUtils.showToastAsync(context, "充值金额异常!");
            return;
        }
        // Money is in cents and formatted by MoneyFormatter.formatCents before the unit is
        // appended.
        binding.fourthResultView.setText(MoneyFormatter.formatCents(money)+"元");
    }

    private void setupClickListeners(){
        binding.firstResultView.setOnClickListener((view)->onOrdersClick(view));
        binding.secondResultView.setOnClickListener((view)->onHomeClick(view));
        binding.thirdResultView.setOnClickListener((view)->onCloseClick(view));
    }

    private void onOrdersClick(View view){
        // Opens MainTabActivity on tab index 4 and finishes this screen.
        MainTabActivity.start(context, 4);
        finish();
    }

    private void onHomeClick(View view){
        // Opens tab index 0 but, unlike the other two exits, does not finish this screen.
        MainTabActivity.start(context, 0);
    }

    private void onCloseClick(View view){
        finish();
    }

    public static void start(Context context, long money){
        Intent intent = new Intent(context, ChargeResultActivity.class);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }
}
