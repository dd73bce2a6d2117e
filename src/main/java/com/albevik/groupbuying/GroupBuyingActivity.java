/*
 * Screen that hosts GroupBuyContainerFragment in fr_contanter; launch starts it with no extras.
 */
package com.albevik.groupbuying;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.albevik.R;
import com.albevik.base.BaseActivity;

/**
 * 合买列表
 * Buy goods with friends
 */
public class GroupBuyingActivity extends BaseActivity {


    public static void launch(Context context) {
        context.startActivity(new Intent(context, GroupBuyingActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groupbuying);
        // The container is added only on first creation, because after recreation the fragment
        // manager restores it itself and adding again would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fr_contanter, GroupBuyContainerFragment.newInstance(GroupBuyContainerFragment.fragmentTag)).commit();
        }
    }
}
