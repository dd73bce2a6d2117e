/*
 * Checks store search and a store's own page. Searching 石头 must list only the matching store and
 * lead to its detail with its goods. The page for store u2 shows only its own goods. Following
 * that store while logged out starts the login page.
 */
package com.albevik.store;

import android.app.Activity;

import com.albevik.MainTabActivity;
import com.albevik.storeshow.StoreDetailActivity;
import com.albevik.storeshow.StoreListShowActivity;

import org.junit.Test;

import static org.junit.Assert.*;

public class StoreTest extends StoreTestBase {

    @Test
    public void storeListSearchByName() {
        MainTabActivity main = mainTab();
        StoreListShowActivity.start(main, "石头", null, "店铺");
        Activity page = follow(main);
        waitShown(page, "石头记");
        assertFalse(shown(page).contains("园丁多肉"));
        tap(page, "石头记");
        Activity store = follow(page);
        assertTrue(store instanceof StoreDetailActivity);
        waitShown(store, "日轮玉生石花");
    }

    @Test
    public void storePageShowsItsGoods() {
        MainTabActivity main = mainTab();
        StoreDetailActivity.start(main, "u2");
        Activity page = follow(main);
        waitShown(page, "园丁多肉");
        waitShown(page, "白牡丹");
        String all = shown(page);
        assertTrue(all.contains("黄丽"));
        assertFalse(all.contains("姬胧月") || all.contains("日轮玉"));
        com.albevik.core.Views.tap(page, "关注"); // the word sits in the view that follows the store
        // The test never logs in, so tapping 关注 starts UserLoginActivity, which is checked through
        // the class name of the next started intent.
        assertEquals(com.albevik.storeshow.UserLoginActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
