package com.albevik;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher. Opens the main tab screen and closes. When started from a web link (a VIEW
 * intent with data) the link goes on to the main tab screen, marked as a link intent.
 */
public class SplanshActivity extends Activity {

    public static final String KEY_MLINK = "mlink";

    /**
     * True when the intent came in through a web link.
     */
    public static boolean isMlinkIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        return intent.getBooleanExtra(KEY_MLINK, false)
                || (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainTabActivity.class);
        Intent source = getIntent();
        if (isMlinkIntent(source)) {
            intent.setData(source.getData());
            if (source.getExtras() != null) {
                intent.putExtras(source.getExtras());
            }
            intent.putExtra(KEY_MLINK, true);
        }
        startActivity(intent);
        finish();
    }
}
