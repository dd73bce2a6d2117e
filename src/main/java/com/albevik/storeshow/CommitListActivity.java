/*
 * Opens a screen that hosts a CommentListFragment for the id passed to start, reading it back from
 * the intent extra "id".
 */
package com.albevik.storeshow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.albevik.R;
import com.albevik.base.BaseActivity;

public class CommitListActivity extends BaseActivity {

    private String commitId;

    public static void start(Context context, String id) {

        Intent intent = new Intent(context, CommitListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_list);
        setTitleText("评论列表");

        commitId = getIntent().getStringExtra("id");

        // Uses replace rather than add, so on recreation any fragment restored into fr_contanter
        // is swapped for a new one with the same id.
        getSupportFragmentManager().beginTransaction().replace(R.id.fr_contanter,
                CommentListFragment.newInstance(commitId)).commit();

    }

}
