/*
 * Exercises the account info screen reached from the Mine page header: its name and phone, its
 * address row, the nickname form and the login password form. Each test logs in and opens the
 * screen through openAccountInfo, taps a row of its binding, launches the started activity with
 * follow and fills that form. A form's result is handed back to the info screen by hand, because
 * each screen is launched on its own.
 */
package com.albevik.account;

import android.app.Activity;
import android.content.Intent;

import com.albevik.MainTabActivity;
import com.albevik.databinding.AccountManageActivityBinding;
import com.albevik.databinding.ModifyLoginPwdBinding;
import com.albevik.databinding.ModifyNickNameBinding;
import com.albevik.mine.accountinfo.AccountManageActivity;
import com.albevik.utils.UserSessionUtils;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account info, nickname, login password. */
public class AccountInfoTest extends AccountTests {

    @Test
    public void mineHeaderOpensAccountInfoWithNameAndPhone() {
        Activity page = openAccountInfo(BUYER, BUYER_PWD);
        assertTrue(page instanceof AccountManageActivity);
        // The list of texts is the failure message, so a failing run shows what the screen held.
        assertTrue(texts(page).toString(), texts(page).containsAll(Arrays.asList("买家小花", BUYER, "修改登录密码", "收货地址")));
    }

    @Test
    public void addressRowOpensMyAddresses() {
        Activity info = openAccountInfo(BUYER, BUYER_PWD);
        ((AccountManageActivityBinding) binding(info)).usernameLabel.performClick();
        Activity addresses = follow(info);
        assertTrue(addresses instanceof com.albevik.mine.accountinfo.AddressManagerActivity);
        waitFor(() -> texts(addresses).contains("浙江省杭州市西湖区文三路1号"));
    }

    @Test
    public void nicknameChangedFromAccountInfo() {
        Activity info = openAccountInfo(BUYER, BUYER_PWD);
        AccountManageActivityBinding rows = binding(info);
        rows.accountLayout.performClick();
        // peek leaves the intent queued, so follow can still take and launch it; the peeked intent
        // is the request that receiveResult answers below.
        Intent asked = shadowOf(info).peekNextStartedActivityForResult().intent;
        Activity edit = follow(info);
        ModifyNickNameBinding form = binding(edit);
        form.nickNameEdit.setText("新名字");
        form.okText.performClick();
        // Saving goes through the backend, so the edit screen finishes only once the answer has
        // arrived.
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        // Delivers the edit screen's result code and data to the info screen, as the system would
        // on finish; only then does the info screen show the new nickname.
        shadowOf(info).receiveResult(asked, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(texts(info).contains("新名字"));
        assertEquals("新名字", UserSessionUtils.getUserInfo().nickName);
    }

    @Test
    public void blankNicknameRefused() {
        Activity info = openAccountInfo(BUYER, BUYER_PWD);
        ((AccountManageActivityBinding) binding(info)).accountLayout.performClick();
        Activity edit = follow(info);
        ModifyNickNameBinding form = binding(edit);
        form.nickNameEdit.setText("   ");
        // A nickname of spaces is refused before any backend call, so the toast is there at once
        // and the form stays open.
        form.okText.performClick();
        assertEquals("请输入昵称", toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void loginPasswordChangedThenLoginWithIt() {
        Activity info = openAccountInfo(BUYER, BUYER_PWD);
        ((AccountManageActivityBinding) binding(info)).emailText.performClick();
        Activity edit = follow(info);
        ModifyLoginPwdBinding form = binding(edit);
        form.oldPasswordEdit.setText(BUYER_PWD);
        form.newPasswordEdit.setText("newpass99");
        right(edit);
        waitFor(edit::isFinishing);
        // A changed password ends the session and sends the user to the main screen.
        assertFalse(UserSessionUtils.isLoggedIn());
        assertEquals(MainTabActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // Logging in again with the new password shows the backend stored it; login fails after
        // its ten-second wait otherwise.
        login(BUYER, "newpass99");
    }

    @Test
    public void wrongOldPasswordKeepsTheSession() {
        Activity info = openAccountInfo(BUYER, BUYER_PWD);
        ((AccountManageActivityBinding) binding(info)).emailText.performClick();
        Activity edit = follow(info);
        ModifyLoginPwdBinding form = binding(edit);
        form.oldPasswordEdit.setText("wrong123");
        form.newPasswordEdit.setText("newpass99");
        right(edit);
        // The refusal comes from the backend, so the toast is awaited rather than read at once.
        waitFor(() -> "原密码错误".equals(toast()));
        assertTrue(UserSessionUtils.isLoggedIn());
    }
}
