/*
 * Robolectric tests for following, collecting and sharing on the knowledge article page, the goods
 * page and the post page. Each test launches a page through launch and then polls with waitFor
 * until the page's text or view has loaded. Following and collecting are checked three ways: the
 * button's selected state, the latest toast, and relaunching the page to see the state come back
 * from the server. Sharing tests register the chat app's package with the shadow package manager,
 * open the share popup and tap the chat target. They then read the package and EXTRA_TEXT link of
 * the next started Intent. popup() always returns the most recently shown popup, so each step that
 * uses it relies on the popup it needs being the newest one.
 */
package com.albevik.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.PopupWindow;

import com.albevik.AppTestBase;
import com.albevik.R;
import com.albevik.playershow.KnowledgeDetailActivity;
import com.albevik.storeshow.UserLoginActivity;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Following and collecting and sharing: on the knowledge article page, which does both, and on a goods page. */
public class AttentionShareTest extends AppTestBase {

    /**
     * Launches the article with the given id and waits for its title. Only "k2" has its own title
     * here, and any other id waits for the other title, so a new article id needs its title added
     * to the check.
     */
    private static KnowledgeDetailActivity article(String id) {
        KnowledgeDetailActivity page = launch(KnowledgeDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KnowledgeDetailActivity.class).putExtra("id", id));
        waitFor(() -> Views.shows(page, id.equals("k2") ? "认识生石花" : "多肉浇水的三个要点"));
        return page;
    }

    @Test
    public void collectAnArticleAndTakeItBack() {
        login(BUYER, BUYER_PWD);
        KnowledgeDetailActivity page = article("k2");
        View collect = page.findViewById(R.id.collect_button);
        // The buyer's article starts uncollected, so the backend data must not already list k2 as
        // collected for this user.
        assertEquals(false, collect.isSelected());

        collect.performClick();
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(true, collect.isSelected());

        // Opening a second page for the same article shows the collect was stored, not only drawn
        // on the first page's button. The selected state arrives only after that page's request
        // answers, hence the wait.
        View again = article("k2").findViewById(R.id.collect_button);
        waitFor(again::isSelected);
        again.performClick();
        // The second tap must reverse the first, which leaves k2 uncollected for any later test
        // using the same backend data.
        waitFor(() -> "取消关注".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, again.isSelected());
    }

    @Test
    public void followAGoodsFromItsPage() {
        login(BUYER, BUYER_PWD);
        com.albevik.storeshow.ProductDetailActivity goods = launch(com.albevik.storeshow.ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.albevik.storeshow.ProductDetailActivity.class).putExtra("goodsId", "g1"));
        // The follow icon is looked up again after the wait, because the view only exists once the
        // goods has been shown.
        waitFor(() -> goods.findViewById(R.id.img_attention) != null);
        // The page asks for its follow state only once the goods is shown, and a goods not yet
        // followed looks the same before and after that answer. Tapping before it arrives lets the
        // late "not followed" undo the tap, so wait until the page's requests are answered.
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        View follow = goods.findViewById(R.id.img_attention);
        // Read only after the page's requests are done, so this unselected state is the server's
        // answer and not the initial look.
        assertEquals(false, follow.isSelected());

        follow.performClick();
        waitFor(follow::isSelected);

        // A fresh page for g1 must come up selected, which proves the follow reached the server.
        com.albevik.storeshow.ProductDetailActivity again = launch(com.albevik.storeshow.ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.albevik.storeshow.ProductDetailActivity.class).putExtra("goodsId", "g1"));
        waitFor(() -> again.findViewById(R.id.img_attention) != null && again.findViewById(R.id.img_attention).isSelected());
    }

    @Test
    public void collectingAsksAGuestToLogIn() {
        KnowledgeDetailActivity page = article("k2");

        page.findViewById(R.id.collect_button).performClick();

        // Nothing is awaited after the click, so a guest's tap must start the login screen within
        // the click itself, without a network round trip.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareAnArticleToWeChat() {
        // Without this registration the share target counts as missing, which is the case
        // sharingWithoutTheAppFails relies on.
        installWeChat();
        KnowledgeDetailActivity page = article("k2");

        page.findViewById(R.id.share_button).performClick();
        // The popup may show after the click returns, so the test waits for a popup that is both
        // present and showing.
        waitFor(() -> popup() != null && popup().isShowing());
        Views.tap(popup().getContentView(), "微信");

        Intent sent = shadowOf(page).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // The link itself is passed as the assertion message, so a failure prints the actual
        // shared text. The article link ends in "/jshop/share/art/" plus the article id.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("/jshop/share/art/k2"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingWithoutTheAppFails() {
        // This test registers no chat app package, so tapping the target ends in the failure toast
        // instead of starting an activity.
        KnowledgeDetailActivity page = article("k2");

        page.findViewById(R.id.share_button).performClick();
        waitFor(() -> popup() != null && popup().isShowing());
        Views.tap(popup().getContentView(), "微信");

        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAGoodsFromItsPageMenu() {
        installWeChat();
        com.albevik.storeshow.ProductDetailActivity goods = launch(com.albevik.storeshow.ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.albevik.storeshow.ProductDetailActivity.class).putExtra("goodsId", "g1"));
        waitFor(() -> goods.findViewById(R.id.img_attention) != null);

        // The menu button opens a menu popup, and tapping "分享" in it opens the share popup. From
        // then on popup() returns the share popup, so the wait checks that its ll_weixin target
        // exists.
        goods.findViewById(R.id.img_menu).performClick();
        Views.tap(popup().getContentView(), "分享");
        waitFor(() -> popup().getContentView().findViewById(R.id.ll_weixin) != null && popup().isShowing());
        popup().getContentView().findViewById(R.id.ll_weixin).performClick();

        Intent sent = shadowOf(goods).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // A goods link has a different shape from an article or post link: it contains
        // "/#/goodsdetail/" followed by the goods id and a slash.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).contains("/#/goodsdetail/g1/"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // the post's title row sits below its author row and the comment bar
    public void shareAPostFromItsPage() {
        installWeChat();
        com.albevik.playershow.PlayShowDetailActivity post = launch(com.albevik.playershow.PlayShowDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.albevik.playershow.PlayShowDetailActivity.class).putExtra("articleId", "e2"));
        waitFor(() -> Views.shows(post, "大棚新到一批桃蛋"));

        // tv_right_text is the post page's share trigger. The wait requires the target view inside
        // the popup as well as the popup showing, so the click below finds ll_weixin.
        post.findViewById(R.id.tv_right_text).performClick();
        waitFor(() -> popup() != null && popup().isShowing() && popup().getContentView().findViewById(R.id.ll_weixin) != null);
        popup().getContentView().findViewById(R.id.ll_weixin).performClick();

        Intent sent = shadowOf(post).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // A post link contains "/jshop/share/form/" plus the post id, here e2.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).contains("/jshop/share/form/e2"));
    }

    /**
     * Only the package name is set; the shares tested here only need the package manager to list
     * it as installed.
     */
    private static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * Returns null until some popup has been shown, which is why the share waits check for null
     * first.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
