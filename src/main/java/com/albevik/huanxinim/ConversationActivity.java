/*
 * Hosts the message center list, reusing a fragment restored by the fragment manager and adding a
 * new one only when none exists. While the screen is in front, both the floating window and push
 * popups are off, and onPause turns both back on.
 */
package com.albevik.huanxinim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.common.share.FloatWindowManager;
import com.albevik.huanxinim.chatlist.MessageCenterFragment;

public class ConversationActivity extends BaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, ConversationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        // After recreation this finds the restored fragment, so the add below runs only on first
        // creation.
        MessageCenterFragment fragment = (MessageCenterFragment) getSupportFragmentManager().findFragmentById(R.id.fr_contanter);
        boolean isNew = fragment == null;
        if (isNew) {
            fragment = new MessageCenterFragment();
        }
        // Called on both new and restored fragments so either one gets the back-visible setting.
        fragment.setBackVisible(true);
        if (isNew) {
            getSupportFragmentManager().beginTransaction().add(R.id.fr_contanter, fragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FloatWindowManager.setPushEnabled(false);
        FloatWindowManager.setEnabled(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        FloatWindowManager.setPushEnabled(true);
        FloatWindowManager.setEnabled(true);
    }
}
