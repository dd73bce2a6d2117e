/*
 * Checks the launcher start and the bottom tabs against the backend replacement. Each test
 * launches the splash activity with a launcher intent and follows what it starts into the main tab
 * screen, then clicks a tab view. One test waits for categories the backend serves; the other
 * checks that the Mine tab, with no one logged in, starts the login screen instead.
 */
package com.albevik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.albevik.storeshow.UserLoginActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Open the app from the launcher and switch the bottom tabs. */
@Config(sdk = 35)
public class MainTabStartTest extends AppTestBase {

    private static MainTabActivity start() {
        // follow throws if the splash started nothing, and the cast fails the test if it started
        // any screen but the main one.
        Activity splash = launch(SplanshActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplanshActivity.class));
        return (MainTabActivity) follow(splash);
    }

    @Test
    public void categoryTabListsTheServersCategories() {
        MainTabActivity main = start();
        assertEquals(true, texts(main).containsAll(Arrays.asList("首页", "分类", "消息", "购物车", "我的")));

        main.findViewById(R.id.lin_category).performClick();

        // The category tab fills its list only after the backend answers on another thread, so
        // this waits instead of asserting at once.
        waitFor(() -> texts(main).containsAll(Arrays.asList("景天科", "番杏科", "园艺用品")));
    }

    @Test
    public void mineTabAsksAUserNotLoggedInToLogIn() {
        MainTabActivity main = start();

        main.findViewById(R.id.lin_mine).performClick();

        assertEquals(UserLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
