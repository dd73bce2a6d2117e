/*
 * Tests the settings page opened from the mine tab: it shows the app version and starts the
 * about-us web page, and logging out clears the session and sends the user back to the main
 * screen's first tab. Started activities are checked through Robolectric's record of the next
 * started intent, not by opening them.
 */
package com.albevik.account;

import android.app.Activity;
import android.content.Intent;

import com.albevik.MainTabActivity;
import com.albevik.databinding.SetBinding;
import com.albevik.mine.MineFragment;
import com.albevik.mine.accountinfo.SetActivity;
import com.albevik.network.ServerApi;
import com.albevik.ui.WebViewShow;
import com.albevik.utils.AppUtils;
import com.albevik.utils.UserSessionUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings (version, about us), log out. */
public class SettingsTest extends AccountTests {

    private static Activity openSettings() {
        MineFragment mine = openMine(BUYER, BUYER_PWD);
        views(mine).setText.performClick();
        return follow(mine.getActivity());
    }

    @Test
    public void settingsShowTheVersionAndOpenAboutUs() {
        Activity set = openSettings();
        assertTrue(set instanceof SetActivity);
        SetBinding views = binding(set);
        // Guards the contains check below: an empty version would match any empty text on the
        // page.
        assertFalse(AppUtils.getVersionName(set).isEmpty());
        assertTrue(texts(set).contains(AppUtils.getVersionName(set)));
        views.aboutMeText.performClick();
        Intent about = shadowOf(set).getNextStartedActivity();
        assertEquals(WebViewShow.class.getName(), about.getComponent().getClassName());
        assertEquals("关于我们", about.getStringExtra(WebViewShow.TITLE_EXTRA));
        assertEquals(ServerApi.ABOUT_ME_URL, about.getStringExtra(WebViewShow.URL_EXTRA));
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToTheHomeTab() {
        Activity set = openSettings();
        ((SetBinding) binding(set)).exitText.performClick();
        // Logout finishes in the background, so the test waits for the session to clear before
        // reading the toast.
        waitFor(() -> !UserSessionUtils.isLoggedIn());
        assertEquals("退出成功", toast());
        Intent home = shadowOf(set).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), home.getComponent().getClassName());
        // -1 as the default tells a missing extra apart from tab 0.
        assertEquals(0, home.getIntExtra("keyswitchpostion", -1));
    }
}
