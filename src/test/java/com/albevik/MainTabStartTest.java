package com.albevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.albevik.storeshow.UserLoginActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** C1: open the app from the launcher and switch the bottom tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainTabStartTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startBackend();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void c1_categoryTabListsTheServersCategories() throws Exception {
        MainTabActivity main = AppStart.launch();
        assertTrue(AppStart.visibleTexts(main.getWindow().getDecorView()).containsAll(
                Arrays.asList("首页", "分类", "消息", "购物车", "我的")));

        main.findViewById(R.id.lin_category).performClick();

        assertTrue(AppStart.waitFor(() -> AppStart.visibleTexts(main.getWindow().getDecorView())
                .containsAll(Arrays.asList("景天科", "番杏科", "园艺用品"))));
    }

    @Test
    public void c1_mineTabAsksAUserNotLoggedInToLogIn() {
        MainTabActivity main = AppStart.launch();

        main.findViewById(R.id.lin_mine).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
