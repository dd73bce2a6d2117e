/*
 * Drives the login page and the flows around it. fill finds the page binding through its login
 * button and types the phone and password. The tests then check the session in UserSessionUtils,
 * the toast text, whether the page finishes and which activity starts next. Cases cover the cart
 * tab asking for login, wrong and badly formatted passwords, chat sign-in, and WeChat sign-in with
 * and without the WeChat package installed. It extends AppTestBase directly, so it defines its own
 * mainTab.
 */
package com.albevik.store;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.AppTestBase;
import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.core.Views;
import com.albevik.databinding.UserLoginBinding;
import com.albevik.shoppingcart.ShopCarFragment;
import com.albevik.storeshow.UserLoginActivity;
import com.albevik.utils.UserSessionUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {

    /**
     * Launches the main tab activity with a plain intent built from the test application.
     */
    static MainTabActivity mainTab() {
        return launch(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
    }

    /**
     * Returns the binding so a caller can press its login button in the same expression, as
     * wrongPasswordIsRefused and badPasswordFormatIsCheckedBeforeSending do.
     */
    static UserLoginBinding fill(Activity page, String phone, String pwd) {
        UserLoginBinding b = android.databinding.DataBindingUtil.findBinding(page.findViewById(R.id.tv_login));
        ((TextView) b.userNameEdit.getEditUserName()).setText(phone);
        ((TextView) b.userPwdEdit.getEdittextPassword()).setText(pwd);
        return b;
    }

    @Test
    public void cartTabAsksLoginThenOpensCart() {
        MainTabActivity main = mainTab();
        // Tapping the cart tab while logged out starts the login page instead of showing the cart.
        main.findViewById(R.id.lin_shopCar).performClick();
        Activity login = follow(main);
        assertTrue(login instanceof UserLoginActivity);
        fill(login, BUYER, BUYER_PWD);
        Views.tap(login, "登录");
        // The login page finishing marks a completed login, so the session is read only after it.
        waitFor(login::isFinishing);
        assertEquals("买家小花", UserSessionUtils.getUserInfo().nickName);
        // After login the main tab is started again, carrying the cart tab as the position to
        // switch to. The default of -1 makes a missing extra fail the comparison.
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals(MainTabActivity.TAB_SHOP_CAR, back.getIntExtra(MainTabActivity.KEY_SWITCH_POSITION, -1));
    }

    /** The page under the action bar shows its words, field hints and pictures, each with a size to tap. */
    @Test
    public void loginPageShowsItsControls() {
        UserLoginActivity page = launch(UserLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class));
        for (String word : new String[]{"登录", "忘记密码", "注册"}) {
            // A height above zero means the word was laid out, not only present in the view tree.
            assertTrue(word, Views.withText(page.getWindow().getDecorView(), word).getHeight() > 0);
        }
        UserLoginBinding b = android.databinding.DataBindingUtil.findBinding(page.findViewById(R.id.tv_login));
        assertEquals("请输入账号", b.userNameEdit.getEditUserName().getHint().toString());
        assertEquals("请输入密码", b.userPwdEdit.getEdittextPassword().getHint().toString());
        assertTrue(b.userNameEdit.getHeight() > 0 && b.userPwdEdit.getHeight() > 0);
        for (ImageView picture : new ImageView[]{b.finishImage, b.qqImage, b.weixinImage}) {
            assertTrue(picture.getDrawable() != null && picture.getHeight() > 0);
        }
    }

    @Test
    public void loginSignsIntoChat() {
        // Logging the chat client out first means isLoggedInBefore can only turn true through this
        // login.
        com.hyphenate.chat.EMClient.getInstance().logout(true);
        login(BUYER, BUYER_PWD);
        waitFor(() -> com.hyphenate.chat.EMClient.getInstance().isLoggedInBefore());
        assertEquals("u1", com.hyphenate.chat.EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void wrongPasswordIsRefused() {
        UserLoginActivity page = launch(UserLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class));
        fill(page, BUYER, "wrong123").loginText.performClick();
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserSessionUtils.isLoggedIn());
        assertFalse(page.isFinishing());
    }

    @Test
    public void badPasswordFormatIsCheckedBeforeSending() {
        UserLoginActivity page = launch(UserLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class));
        fill(page, BUYER, "ab#12").loginText.performClick();
        // The toast is read right after the click with no waiting, so the format check has to run
        // before any request is sent.
        assertEquals("请输入正确的密码格式", ShadowToast.getTextOfLatestToast());
    }

    /** With WeChat installed, its sign-in makes a new account with no phone, saves its token and opens the bind page. */
    @Test
    public void weixinSignInOfANewAccountOpensTheBindPage() {
        // Registering a package named com.tencent.mm with the shadow package manager makes the app
        // see WeChat as installed.
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        UserLoginActivity page = launch(UserLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class));
        android.databinding.DataBindingUtil.<UserLoginBinding>findBinding(page.findViewById(R.id.tv_login)).weixinImage.performClick();
        waitFor(page::isFinishing);
        Activity bind = follow(page);
        assertTrue(bind instanceof com.albevik.mine.accountinfo.BindPhoneActivity);
        assertTrue(texts(bind).contains("绑定手机"));
        assertFalse(UserSessionUtils.getToken().isEmpty());
        // The new account's id must be none of the listed user ids, so the sign-in created an
        // account rather than reusing one.
        assertFalse(java.util.Arrays.asList("u1", "u2", "u3", "u4").contains(UserSessionUtils.getUserId()));
    }

    /** The error path of WeChat sign-in: without the WeChat app the page says so and stays logged out. */
    @Test
    public void weixinLoginWithoutTheAppShowsTheError() {
        UserLoginActivity page = launch(UserLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class));
        android.databinding.DataBindingUtil.<UserLoginBinding>findBinding(page.findViewById(R.id.tv_login)).weixinImage.performClick();
        // Without that package, the click gives a toast containing WEIXIN straight away and no
        // session is started.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("WEIXIN"));
        assertFalse(UserSessionUtils.isLoggedIn());
    }
}
