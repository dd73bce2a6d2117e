/*
 * Robolectric tests for the bridge between the main screen's H5 home page and the app, plus the
 * article page's picture interface. home() starts the main screen, takes its BridgeWebView and
 * marks the home page as finished loading. It sets the main and web fields, which page, opened and
 * answer all use, so every bridge test calls home first. page() posts a handler message in the
 * same JSON form the page's bridge script uses, always with callback id cb1, then runs the main
 * looper so the handler acts before the asserts. opened() reads the activity a handler started,
 * and answer() pulls the reply to cb1 out of the JavaScript the app last evaluated.
 */
package com.albevik.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.albevik.AppTestBase;
import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.jsbridge.receiver.LoginReceiver;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.request.shop.GetProductListRequest;
import com.albevik.playershow.KnowledgeActivity;
import com.albevik.playershow.KnowledgeDetailActivity;
import com.albevik.playershow.PlayShowDetailActivity;
import com.albevik.storeshow.ProductDetailActivity;
import com.albevik.storeshow.ProductListActivity;
import com.albevik.storeshow.StoreDetailActivity;
import com.albevik.storeshow.UserLoginActivity;
import com.albevik.ui.WebViewShow;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The H5 home page talking to the app through the bridge: banners, links to screens, login and user info, a shared link; article pictures. */
public class JsBridgeTest extends AppTestBase {

    /**
     * Set by home() and read by the helpers; null until home() runs.
     */
    private MainTabActivity main;
    private BridgeWebView web;

    private void home() {
        main = MainTabJobsTest.start();
        web = main.findViewById(R.id.webview);
        // The shadow WebView runs no page, so the client's onPageFinished is called directly, as
        // if the home URL had just finished loading.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://home.shop.example/index.html");
    }

    /** A message from the page, as its bridge script posts it. */
    private void page(String handler, String data) {
        // data is inserted without quoting, so callers pass JSON text. Example:
        // page("handleSearch", "null") posts
        // {"handlerName":"handleSearch","data":null,"callbackId":"cb1"}.
        web.handleMessage("{\"handlerName\":\"" + handler + "\",\"data\":" + data + ",\"callbackId\":\"cb1\"}");
        // Handlers may post their work to the main looper, and idling it runs that work before the
        // caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Intent opened() {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Fails with a plain message instead of a NullPointerException when a handler started
        // nothing.
        if (next == null) throw new AssertionError("nothing opened");
        return next;
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** What the app last answered the page's callback cb1 with. */
    private String answer() {
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // The reply JSON sits inside a JavaScript string literal, so its quotes arrive escaped and
        // the marker must be written escaped as well.
        String marker = "\\\"responseData\\\":";
        int at = js == null ? -1 : js.indexOf(marker);
        // The cb1 check ensures the evaluated script is a reply to this test's callback, not some
        // other script.
        if (at < 0 || !js.contains("cb1")) throw new AssertionError("no answer: " + js);
        // The answer runs from just after the marker to the last '}'. Example: for
        // ...\"responseData\":\"1\"} it returns \"1\", the form the login tests compare against.
        return js.substring(at + marker.length(), js.lastIndexOf('}'));
    }

    @Test
    public void aBannerOpensItsCategory() {
        home();

        // Carousel type 5 opens the goods list, with data used as the category id.
        page("handleCarousel", "{\"type\":5,\"data\":\"c2\",\"name\":\"番杏科\"}");

        Intent list = opened();
        assertOpens(ProductListActivity.class, list);
        assertEquals("c2", ((GetProductListRequest) list.getSerializableExtra("request")).categoryId);
    }

    @Test
    public void gridActivitiesWebPagesAndAds() {
        home();

        // Grid type 3 opens the knowledge list, and grid type 1 opens the data URL in WebViewShow
        // with name as its title.
        page("handleGrid", "{\"type\":3,\"data\":\"20\"}");
        assertOpens(KnowledgeActivity.class, opened());

        page("handleGrid", "{\"type\":1,\"data\":\"http://news.example/a.html\",\"name\":\"公告\"}");
        // This local web shadows the field only inside this method; page() still posts through the
        // field.
        Intent web = opened();
        assertOpens(WebViewShow.class, web);
        assertEquals("公告", web.getStringExtra("Title"));

        // For a guest, carousel type 1 and ad type 1 both open login first. Ad type 0 opens its
        // URL directly.
        page("handleCarousel", "{\"type\":1,\"data\":\"http://promo.example\",\"name\":\"活动\"}");
        assertOpens(UserLoginActivity.class, opened());

        page("handleADs", "{\"type\":1,\"data\":\"http://ad.example\"}");
        assertOpens(UserLoginActivity.class, opened());
        page("handleADs", "{\"type\":0,\"data\":\"http://ad.example\"}");
        assertEquals("http://ad.example", opened().getStringExtra("url"));
    }

    @Test
    public void pageLinksOpenGoodsStoreArticleAndPost() {
        home();

        // Handlers take the target id under different keys: "id", "data" or "jumpId". A handler
        // with nothing to pass receives null.
        page("handleGoodsDetail", "{\"id\":\"g1\"}");
        assertEquals("g1", opened().getStringExtra("goodsId"));
        page("handleStore", "{\"data\":\"u2\"}");
        Intent store = opened();
        assertOpens(StoreDetailActivity.class, store);
        assertEquals("u2", store.getStringExtra("store"));
        page("handleArticle", "{\"id\":\"k1\"}");
        assertOpens(KnowledgeDetailActivity.class, opened());
        page("handleTalentShows", "{\"id\":\"e1\"}");
        assertOpens(PlayShowDetailActivity.class, opened());
        page("handleModules", "{\"type\":2,\"jumpId\":\"g2\"}");
        Intent goods = opened();
        assertOpens(ProductDetailActivity.class, goods);
        assertEquals("g2", goods.getStringExtra("goodsId"));
        page("handleStoreList", "{\"likeName\":\"多肉\"}");
        Intent stores = opened();
        assertOpens(com.albevik.storeshow.StoreListShowActivity.class, stores);
        // The store list opened from the page is titled "店铺列表".
        assertEquals("店铺列表", stores.getStringExtra("title"));
        page("handlePostings", "null");
        assertOpens(com.albevik.mine.PublishCompositionActivity.class, opened());
        page("handleMyRewards", "null");
        assertOpens(com.albevik.playershow.ratingactive.ui.RatingActiveActivity.class, opened());
        page("handleSearch", "null");
        // assertEquals with a boxed extra compares Integer 1 to the stored object, so this passes
        // only if the type extra was put as an int.
        assertEquals(1, opened().getSerializableExtra("type"));
    }

    @Test
    public void thePageLearnsTheLoginStateAndUser() {
        login(BUYER, BUYER_PWD);
        home();

        page("handleCheckLogin", "null");
        // A logged-in user gets the escaped string "1" back on cb1.
        assertEquals("\\\"1\\\"", answer());
        page("handleGetUserInfo", "null");
        assertTrue(answer(), answer().contains("13800000001"));
        page("handleGetRequestHead", "null");
        // The request head is not sent back on cb1. It comes as a loaded javascript: URL that
        // calls showInfoFromJava with JSON holding the userId and token.
        String head = shadowOf(web).getLastLoadedUrl();
        assertTrue(head, head.startsWith("javascript:showInfoFromJava('") && head.contains("\"userId\":\"u1\"") && head.contains("\"token\":\""));
    }

    @Test
    public void aGuestIsSentToLogInAndThePageToldAfterwards() {
        home();

        // A guest's login check opens the login screen instead of answering at once. The reply to
        // cb1 comes only after login.
        page("handleCheckLogin", "null");
        Intent loginIntent = opened();
        assertOpens(UserLoginActivity.class, loginIntent);
        loginThrough(loginIntent);

        waitFor(() -> {
            try {
                // answer() throws while no reply has arrived, so the throw counts as "not yet"
                // instead of failing the wait.
                return answer().equals("\\\"1\\\"");
            } catch (AssertionError notYet) {
                return false;
            }
        });
        // a page waiting in a helper process hears of it through the login result broadcast
        Intent told = null;
        // Scans every broadcast sent and keeps the last one carrying the login result action.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (LoginReceiver.ACTION_LOGIN_RESULT.equals(sent.getAction())) told = sent;
        }
        // The callback key the login screen was started with comes back in the broadcast, which
        // ties the result to the waiting request.
        assertEquals(loginIntent.getStringExtra(UserLoginActivity.SEND_CALLBACK_KEY), told.getStringExtra("sendCallBackKey"));
        assertEquals(BUYER, ((GetUserInfoResponse) told.getSerializableExtra(LoginReceiver.GET_USER_INFO_KEY)).phone);
    }

    private static void loginThrough(Intent intent) {
        UserLoginActivity page = launch(UserLoginActivity.class, intent);
        // The login screen's binding is found from one of its views, so its fields can be filled
        // the way a user would.
        com.albevik.databinding.UserLoginBinding binding = android.databinding.DataBindingUtil.findBinding(page.findViewById(R.id.tv_login));
        binding.userNameEdit.getEditUserName().setText(BUYER);
        binding.userPwdEdit.getEdittextPassword().setText(BUYER_PWD);
        binding.loginText.performClick();
    }

    @Test
    public void thePageSharesALinkToWeChat() {
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        home();

        // platform 0 shares to the chat app, whose package was registered just above.
        page("handleShareLink", "{\"platform\":0,\"title\":\"多肉商城\",\"description\":\"一起来养多肉\",\"url\":\"http://www.shop.example/static/download.html\"}");

        Intent sent = opened();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("http://www.shop.example/static/download.html"));
        assertEquals("分享成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anArticlePictureOpensFullScreenAmongItsSiblings() {
        KnowledgeDetailActivity article = launch(KnowledgeDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KnowledgeDetailActivity.class).putExtra("id", "k1"));
        WebView view = article.findViewById(R.id.web_view);
        // Returns the object the article page registered under "jsBridge"; the test holds it only
        // as Object, so its methods are called by reflection.
        Object pictures = shadowOf(view).getJavascriptInterface("jsBridge");

        // getImgArray takes the article's picture URLs separated by ';'. openImg then picks the
        // second one, so the preview opens at index 1 of 2.
        call(pictures, "getImgArray", "http://a.example/1.png;http://a.example/2.png");
        call(pictures, "openImg", "http://a.example/2.png");

        Intent preview = shadowOf(article).getNextStartedActivity();
        assertOpens(ImagePreviewActivity.class, preview);
        assertEquals(1, preview.getIntExtra("CURRENT_ITEM", -1));
        assertEquals(2, ((ArrayList<?>) preview.getSerializableExtra("IMAGE_INFO")).size());
    }

    private static void call(Object bridge, String method, String arg) {
        try {
            // getMethod finds only a public method taking exactly one String.
            bridge.getClass().getMethod(method, String.class).invoke(bridge, arg);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become test failures, so a renamed or removed bridge method
            // fails the test.
            throw new AssertionError(e);
        }
    }
}
