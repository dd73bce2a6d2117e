/*
 * Shows the message center screen by inflating its layout through data binding and setting the
 * title; callers open it with the static start helper, which needs only a Context.
 */
package com.albevik.message;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.MessageCenterBinding;

public class MessageCenterActivity extends BaseActivity {
    private MessageCenterBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, MessageCenterActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding's setContentView both inflates the layout and attaches it as the content
        // view, and returns the generated binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_center);
        setTitleText("消息中心");
    }
}
