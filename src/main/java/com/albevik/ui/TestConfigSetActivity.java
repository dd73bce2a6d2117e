/*
 * Screen with a text field and an OK control. Each tap on OK saves the field's current text to
 * SharedPrefsStore under the key "2", replacing the earlier value.
 */
package com.albevik.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.TestConfigBinding;
import com.albevik.utils.SharedPrefsStore;

public class TestConfigSetActivity extends BaseActivity {
    private TestConfigBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the activity_test_config layout and keeps the binding so the click handler can
        // read the field.
        binding = DataBindingUtil.setContentView(TestConfigSetActivity.this, R.layout.activity_test_config);
        setTitleText("");

        binding.okText.setOnClickListener(new View.OnClickListener() {
            private String text;

            @Override
            public void onClick(View v) {
                text = binding.nickName.getText().toString();
                if (text == null) text = "";
                SharedPrefsStore.getInstance().put(v.getContext(), "2", text);
            }
        });

    }
}
