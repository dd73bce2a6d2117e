/*
 * Opens the follows and fans screens from the Mine page. For follows, it selects each of the four
 * tabs in turn and waits for a known name on it, then checks an article's date.
 */
package com.albevik.mine;

import android.app.Activity;

import com.albevik.MainTabActivity;
import com.albevik.databinding.MineCollectionBinding;
import com.albevik.databinding.MineFragmentBinding;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** What the buyer follows, and the buyer's fans. */
public class FollowFansTest extends MineTests {

    @Test
    public void followsListGoodsStoresUsersAndArticles() {
        MainTabActivity main = openMine();
        MineFragmentBinding mine = binding(mine(main).getView());
        mine.myAttentionLayout.performClick();
        Activity follows = follow(main);
        MineCollectionBinding tabs = binding(follows);
        String[] expected = {"日轮玉生石花", "园丁多肉", "多肉园丁", "多肉浇水的三个要点"};
        for (int i = 0; i < 4; i++) {
            tabs.tabs.getTabAt(i).select();
            // The lambda needs an effectively final copy of i.
            int tab = i;
            waitFor(() -> texts(follows).contains(expected[tab]));
        }
        // the article row shows its own date (seeded 20 days ago), not 1970-01-01
        String posted = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 20 * 86400000L));
        // The message holds all shown texts, so a failure shows what date was there.
        assertTrue(texts(follows).toString(), texts(follows).toString().contains(posted));
    }

    @Test
    public void fansListTheUsersFollowingMe() {
        MainTabActivity main = openMine();
        MineFragmentBinding mine = binding(mine(main).getView());
        mine.fansText.performClick();
        Activity fans = follow(main);
        waitFor(() -> texts(fans).toString().contains("石头记"));
        assertTrue(texts(fans).contains("我的粉丝"));
    }
}
