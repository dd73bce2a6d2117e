/*
 * Tests the settings page and the web-page screen it opens. settings() launches SetActivity, a
 * click on one of its entries starts the next screen, and follow returns that screen so the test
 * can check its web view, its bridge handling or the saved server address. Each test that depends
 * on the build kind sets or clears the debuggable flag before it launches the settings page.
 */
package com.albevik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.EditText;

import com.albevik.AppTestBase;
import com.albevik.R;
import com.albevik.core.Views;
import com.albevik.mine.accountinfo.SetActivity;
import com.albevik.utils.SharedPrefsStore;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Reading a web page and pointing the app at a test server, both from the settings page. */
public class WebPageConfigTest extends AppTestBase {

    private static SetActivity settings() {
        return launch(SetActivity.class, new Intent(RuntimeEnvironment.getApplication(), SetActivity.class));
    }

    @Test
    public void aboutUsOpensItsWebPageUnderItsTitle() {
        SetActivity set = settings();
        set.findViewById(R.id.tv_aboutme).performClick();

        WebViewShow page = (WebViewShow) follow(set);
        BridgeWebView web = page.findViewById(R.id.help_contents);
        // The loaded URL doubles as the assertion message, so a failure shows what was actually
        // loaded.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/static/about.html"));
        assertTrue(Views.shows(page, "关于我们"));
    }

    @Test
    public void aWebPageOpensAppScreensThroughTheBridgeAndCallsOut() {
        WebViewShow page = launch(WebViewShow.class, new Intent(RuntimeEnvironment.getApplication(), WebViewShow.class)
                .putExtra("url", "http://www.shop.example/static/kefu.html").putExtra("Title", "联系客服"));
        BridgeWebView web = page.findViewById(R.id.help_contents);

        // A bridge message naming the goods-detail handler with id g1 is expected to start a
        // screen whose goodsId extra is g1.
        web.handleMessage("{\"handlerName\":\"handleGoodsDetail\",\"data\":{\"id\":\"g1\"}}");
        assertEquals("g1", shadowOf(page).getNextStartedActivity().getStringExtra("goodsId"));

        // A true result means the web view does not load the tel: link itself; the page is
        // expected to start an activity that carries the link as its data.
        boolean handled = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4008001234");
        assertTrue(handled);
        assertEquals("tel:4008001234", shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void aDebugBuildPointsTheAppAtATestServer() {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        SetActivity set = settings();
        set.findViewById(R.id.tv_url).performClick();

        Activity config = follow(set);
        ((EditText) config.findViewById(R.id.et_nick_name)).setText("http://test.shop.example");
        config.findViewById(R.id.tv_ok).performClick();

        // The typed address is read back from the shared store under key "2", with an empty
        // default if nothing was saved.
        assertEquals("http://test.shop.example", SharedPrefsStore.getInstance().get(config, "2", ""));
    }

    @Test
    public void aReleaseBuildHidesTheServerEntry() {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;

        assertEquals(View.GONE, settings().findViewById(R.id.tv_url).getVisibility());
    }
}
