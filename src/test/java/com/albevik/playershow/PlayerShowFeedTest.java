/*
 * Checks the player-show feed a logged-in buyer opens from the home screen: its order, a row's
 * comments, liking once, commenting and the guard against an empty comment. openFeed waits for at
 * least three rows before any test reads them. row() then picks a row by the essay id in its bound
 * item rather than by position. Taps go to child views by index or to bound views such as the
 * cover, and results are read back through the latest toast and the row's texts.
 */
package com.albevik.playershow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.MainTabActivity;
import com.albevik.databinding.ItemPlayerShowBinding;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Feed, like, comment, reached as the home screen's player-show entry opens it. */
public class PlayerShowFeedTest extends PlayShowTestSupport {

    private Activity openFeed() {
        login(BUYER, BUYER_PWD);
        MainTabActivity host = home();
        PlayerShowActivity.launch(host, host.getRxManager());
        Activity feed = follow(host);
        waitFor(() -> rows(feed.getWindow().getDecorView(), ItemPlayerShowBinding.class).size() >= 3);
        return feed;
    }

    /**
     * Searches only the rows laid out now and throws an AssertionError when none is bound to the
     * id.
     */
    private static ItemPlayerShowBinding row(Activity feed, String essayId) {
        for (ItemPlayerShowBinding b : rows(feed.getWindow().getDecorView(), ItemPlayerShowBinding.class))
            if (essayId.equals(b.getItem().essay.id)) return b;
        throw new AssertionError("no row of " + essayId);
    }

    @Test
    public void feedListsNewestEssaysWithTheirComments() {
        Activity feed = openFeed();
        List<ItemPlayerShowBinding> rows = rows(feed.getWindow().getDecorView(), ItemPlayerShowBinding.class);
        // The first row must be e2. Within e1's row the comment may sit inside a longer text,
        // while the author name 买家小花 must be a whole entry.
        assertEquals("e2", rows.get(0).getItem().essay.id);
        ItemPlayerShowBinding e1 = row(feed, "e1");
        waitFor(() -> shown(e1.getRoot()).contains("颜色真漂亮！"));
        assertTrue(texts(e1.getRoot()).contains("买家小花"));
    }

    @Test
    public void likeRaisesTheCountOnce() {
        Activity feed = openFeed();
        ItemPlayerShowBinding e2 = row(feed, "e2");
        // Waiting for isLoaded keeps the tap off a row not yet filled with data. Child 11 is the
        // praise control, and it and the cover must both have a height before the tap.
        waitFor(() -> e2.getItem().isLoaded());
        View praise = ((ViewGroup) e2.getRoot()).getChildAt(11);
        assertTrue(praise.getHeight() > 0 && e2.mCoverView.getHeight() > 0);
        praise.performClick();
        waitFor(() -> "点赞成功".equals(toast()));
        // The second tap must leave the count at 1. The absence of 2 among the row's texts is what
        // proves the like was not counted twice.
        waitFor(() -> texts(e2.getRoot()).contains("1"));
        praise.performClick();
        waitFor(() -> texts(e2.getRoot()).contains("1"));
        assertTrue(!texts(e2.getRoot()).contains("2"));
    }

    @Test
    public void commentIsAddedToTheRow() {
        Activity feed = openFeed();
        ItemPlayerShowBinding e2 = row(feed, "e2");
        waitFor(() -> e2.getItem().isLoaded());
        // Tapping the cover opens the comment input on the feed page itself, so the EditText is
        // searched in the feed's decor view.
        e2.mCoverView.performClick();
        View root = feed.getWindow().getDecorView();
        android.widget.EditText input = all(root, android.widget.EditText.class).get(0);
        input.setText("好看的桃蛋");
        ((View) input.getParent()).findViewById(com.albevik.R.id.tv_fabiao).performClick();
        waitFor(() -> "评论成功".equals(toast()));
        waitFor(() -> shown(e2.getRoot()).contains("好看的桃蛋"));
    }

    @Test
    public void emptyCommentIsRefused() {
        Activity feed = openFeed();
        ItemPlayerShowBinding e2 = row(feed, "e2");
        waitFor(() -> e2.getItem().isLoaded());
        e2.mCoverView.performClick();
        android.widget.EditText input = all(feed.getWindow().getDecorView(), android.widget.EditText.class).get(0);
        ((View) input.getParent()).findViewById(com.albevik.R.id.tv_fabiao).performClick();
        // Sending with nothing typed must raise the 评论内容不能为空 toast.
        waitFor(() -> "评论内容不能为空".equals(toast()));
    }
}
