/*
 * Shows the account safety layout with plain setContentView, without data binding or a title.
 */
package com.albevik.mine;

import android.os.Bundle;

import com.albevik.R;
import com.albevik.base.BaseActivity;

public class AccountSafetyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safety);
    }
}
