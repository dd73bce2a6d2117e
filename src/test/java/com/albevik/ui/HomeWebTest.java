/*
 * Checks the home tab of the main screen. Each test starts it through MainTabJobsTest.start(),
 * sometimes after a login, and then reads the outcome from Robolectric's shadows: the web view's
 * last URL and back calls, the next started activity's extras and the latest toast. Dialogs the
 * tab raises after its background answers are found by their text through dialogWith, and the
 * tests poll for them with waitFor.
 */
package com.albevik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.albevik.AppTestBase;
import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.core.MainTabJobsTest;
import com.albevik.core.Views;
import com.albevik.coupon.ui.AllCouponActivity;
import com.albevik.playershow.PlayShowDetailActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The web home tab: the page, a copied post link, the weekly reward draw, new-user coupons. */
public class HomeWebTest extends AppTestBase {

    /** The shown dialog holding this text, or null. */
    private static Dialog dialogWith(String text) {
        // Robolectric's list of shown dialogs can still hold dismissed ones, so the isShowing
        // check keeps a closed dialog from matching; the first match in list order wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Views.withText(d.getWindow().getDecorView(), text) != null) return d;
        }
        return null;
    }

    @Test
    public void theHomeTabShowsTheWebHomePageAndBackWalksItsHistory() {
        MainTabActivity main = MainTabJobsTest.start();
        BridgeWebView web = main.findViewById(R.id.webview);
        assertEquals("https://home.shop.example/index.html", shadowOf(web).getLastLoadedUrl());

        // Two history entries let the web view go back one page, so the first back press is
        // expected to step back in the page rather than close the screen.
        shadowOf(web).pushEntryToHistory("https://home.shop.example/index.html");
        shadowOf(web).pushEntryToHistory("https://home.shop.example/news.html"); // the user followed a link in the page
        main.onBackPressed();

        assertEquals(false, main.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // With one entry left there is no page to go back to, so this press is expected to finish
        // the activity.
        main.onBackPressed();
        assertEquals(true, main.isFinishing());
    }

    @Test
    public void aCopiedPostLinkOpensThePost() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The link sits inside other text; the post id the test expects, e2, is the link's last
        // path segment.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "快来看 http://www.shop.example/jshop/share/form/e2 的多肉"));

        MainTabActivity main = MainTabJobsTest.start();

        Intent post = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayShowDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("e2", post.getStringExtra("articleId"));
        assertNull(shadowOf(MainTabJobsTest.start()).getNextStartedActivity()); // back on the home tab, the read link opens nothing
    }

    @Test
    public void aPraisedPosterIsOfferedTheWeeklyDraw() {
        login(BUYER, BUYER_PWD);
        MainTabActivity main = MainTabJobsTest.start();

        // The dialog appears only after the tab's background answers arrive, so the test polls for
        // it before tapping its button.
        waitFor(() -> dialogWith("领取红包") != null);
        Views.tap(dialogWith("领取红包").getWindow().getDecorView(), "领取红包");

        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewShow.class.getName(), page.getComponent().getClassName());
        assertEquals(true, page.getStringExtra("url").endsWith("/static/draw.html"));
        assertEquals("翻滚吧，红包！", page.getStringExtra("Title"));
    }

    @Test
    public void theDrawIsOfferedAtMostThreeTimesAWeek() {
        login(BUYER, BUYER_PWD);
        for (int i = 0; i < 3; i++) {
            MainTabJobsTest.start();
            waitFor(() -> dialogWith("领取红包") != null);
            // Each offer is closed rather than claimed, yet the test expects it to count toward
            // the weekly limit.
            Views.tap(dialogWith("领取红包").getWindow().getDecorView(), "关闭");
        }

        MainTabJobsTest.start();
        waitFor(() -> dialogWith("新人5元券") != null); // the home tab has loaded its prompts

        // The fourth start is expected to show no draw offer; the three closed dialogs cannot
        // match, because dialogWith skips dialogs that are no longer showing.
        assertNull(dialogWith("领取红包"));
    }

    @Test
    public void noDrawWithoutAPraisedPostThisWeek() {
        login("13800000003", "seller123");
        MainTabJobsTest.start();
        long until = System.currentTimeMillis() + 1500; // the ability answer has arrived by then
        waitFor(() -> System.currentTimeMillis() > until);

        assertNull(dialogWith("领取红包"));
        assertNull(dialogWith("领取")); // nor new-user coupons for an old user
    }

    @Test
    public void aNewUserClaimsTheRegistrationCoupons() {
        login(BUYER, BUYER_PWD);
        MainTabActivity main = MainTabJobsTest.start();
        waitFor(() -> dialogWith("新人5元券") != null);
        Dialog coupons = dialogWith("新人5元券");
        assertEquals(true, Views.withText(coupons.getWindow().getDecorView(), "新人10元券") != null);
        // the amounts in yuan, as 我的红包 lists them (¥5, ¥10)
        assertEquals(true, Views.withText(coupons.getWindow().getDecorView(), "5元") != null);
        assertEquals(true, Views.withText(coupons.getWindow().getDecorView(), "10元") != null);

        // The row is the title's grandparent, so tapping within it hits this coupon's own claim
        // button and not the other coupon's.
        View row = (View) Views.withText(coupons.getWindow().getDecorView(), "新人5元券").getParent().getParent();
        Views.tap(row, "领取");
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(true, Views.withText(row, "已领取") != null);

        // The image entry is expected to open the coupon list; the test waits until a start is
        // recorded on the application's shadow before reading it.
        coupons.findViewById(R.id.img_entry).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(AllCouponActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
