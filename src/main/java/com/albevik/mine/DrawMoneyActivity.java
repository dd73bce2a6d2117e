/*
 * Withdrawal screen that binds its layout through data binding and sets the title, with no other
 * behaviour.
 */
package com.albevik.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.DrawMoneyBinding;

public class DrawMoneyActivity extends BaseActivity {
    private DrawMoneyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_draw_money);
        setTitleText("提款");
    }
}
