/*
 * Shows search results: launch puts the search name in the intent under "likeName", and onCreate
 * places a GroupBuyFragment with that name in fr_contanter under the tag "listGroup".
 */
package com.albevik.groupbuying;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.albevik.R;
import com.albevik.base.BaseActivity;

public class GroupBuyListActivity extends BaseActivity {
    public static void launch(Context context, String name) {
        Intent intent = new Intent(context, GroupBuyListActivity.class);
        intent.putExtra("likeName",name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grouplist);
        setTitleText("搜索结果");
        String likename = getIntent().getStringExtra("likeName");
        Fragment f = null;
        // Only a recreated activity can hold a restored fragment. Looking it up by tag first
        // avoids stacking a second list in the container.
        if(savedInstanceState != null) {
            f = getSupportFragmentManager().findFragmentByTag("listGroup");
        }

        if(f == null) {
            f = GroupBuyFragment.newInstance(likename);
            getSupportFragmentManager().beginTransaction().add(R.id.fr_contanter, f,"listGroup").commit();
        }

    }

}
