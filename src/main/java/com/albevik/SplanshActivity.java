package com.albevik;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.magicwindow.MLink;

/**
 * The launcher. Opens the main tab screen and closes. When started from a web link (a VIEW
 * intent with data) the link is routed by MagicWindow to its default route, the main tab screen.
 */
public class SplanshActivity extends Activity {

    /**
     * True when the intent came in through a web link.
     */
    public static boolean isMlinkIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        return Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent source = getIntent();
        // A web link goes through the MagicWindow router to the default route (MainTabActivity).
        if (!isMlinkIntent(source) || !MLink.getInstance(this).router(source.getData())) {
            startActivity(new Intent(this, MainTabActivity.class));
        }
        finish();
    }
}
