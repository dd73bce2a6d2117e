/*
 * Hosts a FansFragment in a plain container and passes on the cmd and title extras given to start.
 * On recreation the fragment manager restores the fragment itself, so a new one is added only on
 * first creation.
 */
package com.albevik.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.albevik.R;
import com.albevik.base.BaseActivity;

public class FansActivity extends BaseActivity {
    public static void start(Context context, String cmd, String title) {
        Intent intent = new Intent(context, FansActivity.class);
        intent.putExtra("cmd", cmd);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lin_container);
        // Skipping this on recreation keeps the restored fragment from gaining a duplicate under
        // the same tag.
        if (savedInstanceState == null) {
            String title = getIntent().getStringExtra("title");
            String cmd = getIntent().getStringExtra("cmd");
            setTitleText(title);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fr_contanter, FansFragment.newInstance(cmd), FansFragment.class.getName())
                    .commit();
        }
    }
}
