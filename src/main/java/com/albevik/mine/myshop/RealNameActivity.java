/*
 * Shows the real-name verification screen; tapping the submit view opens the shop screen and
 * finishes this one, so going back from the shop skips this screen.
 */
package com.albevik.mine.myshop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.albevik.R;
import com.albevik.databinding.RealNameBinding;
import com.albevik.base.BaseActivity;

/**
 * 实名认证
 * RealNameActivity
 */

public class RealNameActivity extends BaseActivity {
    private RealNameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name2);
        setTitleText("实名认证");
        binding.tvSubmit.setOnClickListener(this::openMineShop);
    }

    private void openMineShop(View v) {
        startActivity(new Intent(this, MineShopActivity.class));
        // Finishing after the start takes this screen off the back stack.
        finish();
    }
}
