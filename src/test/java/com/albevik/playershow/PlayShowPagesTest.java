/*
 * Drives the player-show pages as a logged-in buyer: a post's detail with its comments and
 * replies, another user's page with following and liking, and the buyer's own post history with
 * liking and deleting. Each test reaches its page either from a feed row picked by essay id or by
 * launching the history page by intent. It then taps child views by index and waits for texts,
 * toasts or the like icon's selected state. Rows are looked up again after an action, because
 * rows() reads only the bindings the lists hold at that moment. Checks rest on the fixture data
 * behind the account, such as exactly two posts in this buyer's history.
 */
package com.albevik.playershow;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.albevik.MainTabActivity;
import com.albevik.databinding.CommentItemBinding;
import com.albevik.databinding.ItemPlayerShowBinding;
import com.albevik.databinding.ItemPlayshowOtherBinding;
import com.albevik.databinding.PlayShowHistoryBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Post detail, another user's show page, my posts, deleting my post. */
public class PlayShowPagesTest extends PlayShowTestSupport {

    /**
     * Logs the buyer in, opens the feed from the home screen and returns the row bound to the
     * essay with this id. It first waits for at least three rows, so the fixture posts are bound.
     * It throws an AssertionError when no laid-out row carries the id.
     */
    private ItemPlayerShowBinding feedRow(String essayId) {
        login(BUYER, BUYER_PWD);
        MainTabActivity host = home();
        PlayerShowActivity.launch(host, host.getRxManager());
        Activity feed = follow(host);
        waitFor(() -> rows(feed.getWindow().getDecorView(), ItemPlayerShowBinding.class).size() >= 3);
        for (ItemPlayerShowBinding b : rows(feed.getWindow().getDecorView(), ItemPlayerShowBinding.class))
            if (essayId.equals(b.getItem().essay.id)) return b;
        throw new AssertionError("no row of " + essayId);
    }

    /** The like icon of a post row (its eighth view). */
    private static ImageView likeIcon(ViewDataBinding row) {
        // Rows of both ItemPlayshowOtherBinding and PlayShowHistoryBinding pass through here, so
        // each layout must keep the like icon at this index of its root group. Otherwise the cast
        // fails or the wrong view is tapped.
        return (ImageView) ((ViewGroup) row.getRoot()).getChildAt(7);
    }

    /** The page shows the post of this title liked; rows are looked up again, as the list rebinds them after a like. */
    private static boolean shownLiked(Activity page, Class<? extends ViewDataBinding> type, String title) {
        // Scans every row of the given binding type for one that has the title among its exact
        // texts and whose like icon is selected. The tests treat that selected state as the liked
        // mark.
        for (ViewDataBinding b : rows(page.getWindow().getDecorView(), type))
            if (texts(b.getRoot()).contains(title) && likeIcon(b).isSelected()) return true;
        return false;
    }

    @Test
    public void postDetailShowsTextAndAllComments() {
        // Child 1 of the feed row opens the post detail. The detail page is then followed from the
        // row's own context, which is cast to the feed activity.
        ItemPlayerShowBinding row = feedRow("e1");
        ((ViewGroup) row.getRoot()).getChildAt(1).performClick();
        Activity detail = follow((Activity) row.getRoot().getContext());
        waitFor(() -> texts(detail).contains("晒了一个月，终于粉了"));
        // Comment texts may sit inside longer strings, so this check uses shown(), which matches
        // within the joined texts rather than requiring exact entries.
        waitFor(() -> shown(detail.getWindow().getDecorView()).contains("颜色真漂亮！") && shown(detail.getWindow().getDecorView()).contains("谢谢园丁"));
        // the share control shows its word with a height
        assertTrue(text(detail.getWindow().getDecorView(), "分享").getHeight() > 0);
    }

    @Test
    public void aCommentFromTheBottomBarAfterAReplyIsNoReply() {
        ItemPlayerShowBinding row = feedRow("e1");
        ((ViewGroup) row.getRoot()).getChildAt(1).performClick();
        Activity detail = follow((Activity) row.getRoot().getContext());
        View page = detail.getWindow().getDecorView();
        waitFor(() -> texts(detail).contains("颜色真漂亮！"));
        // the reply icon is the comment row's fifth view
        for (CommentItemBinding c : rows(page, CommentItemBinding.class))
            if (texts(c.getRoot()).contains("颜色真漂亮！")) ((ViewGroup) c.getRoot()).getChildAt(4).performClick();
        // The first visible EditText is the comment input that the reply and the new comment
        // share. Its send button tv_fabiao is looked up in the input's parent, so it is the button
        // of the same bar.
        EditText input = all(page, EditText.class).get(0);
        input.setText("谢谢喜欢");
        ((View) input.getParent()).findViewById(com.albevik.R.id.tv_fabiao).performClick();
        // The reply must appear as one entry made of 回复, the tapped commenter's name and the typed
        // text. This proves the reply target came from the tapped comment row.
        waitFor(() -> texts(detail).contains("回复 多肉园丁 谢谢喜欢"));
        // the bottom bar's comment count opens a new comment
        detail.findViewById(com.albevik.R.id.click_commit).performClick();
        input.setText("今天又浇了水");
        ((View) input.getParent()).findViewById(com.albevik.R.id.tv_fabiao).performClick();
        // Waiting for the new count confirms the post went through. The next line then requires
        // 今天又浇了水 as a whole entry, which means it was posted without the reply prefix the earlier
        // message carried.
        waitFor(() -> texts(detail).contains("评论 4"));
        assertTrue(texts(detail).contains("今天又浇了水"));
    }

    @Test
    public void otherUsersPageListsTheirPostsAndTogglesFollowing() {
        // Tapping e2's avatar opens its author's page. That page must list their post 欢迎来店里看看 and
        // must not show e1's text.
        ItemPlayerShowBinding row = feedRow("e2");
        row.mAvatarView.performClick();
        Activity other = follow((Activity) row.getRoot().getContext());
        waitFor(() -> texts(other).contains("欢迎来店里看看"));
        assertFalse(texts(other).contains("晒了一个月，终于粉了"));
        // The page opens as followed. On this page comment_bar acts as the follow toggle: one tap
        // must give the 取消成功 toast and the label 关注, and a second tap must give 关注成功 and 已关注
        // again.
        waitFor(() -> texts(other).contains("已关注"));
        other.findViewById(com.albevik.R.id.comment_bar).performClick();
        waitFor(() -> "取消成功".equals(toast()) && texts(other).contains("关注"));
        other.findViewById(com.albevik.R.id.comment_bar).performClick();
        waitFor(() -> "关注成功".equals(toast()) && texts(other).contains("已关注"));
        // the post's like icon shows a picture with a size, and a tap likes the post
        ItemPlayshowOtherBinding e2 = rows(other.getWindow().getDecorView(), ItemPlayshowOtherBinding.class).get(0);
        waitFor(() -> e2.getPlayShow().isLoaded());
        ImageView like = likeIcon(e2);
        assertTrue(like.getWidth() > 0 && like.getHeight() > 0 && like.getDrawable() != null);
        like.performClick();
        // Both the toast and a selected icon on the row with this title are needed, so a toast
        // alone does not end the wait.
        waitFor(() -> "点赞成功".equals(toast()) && shownLiked(other, ItemPlayshowOtherBinding.class, "大棚新到一批桃蛋"));
    }

    /**
     * Opens the current user's post history directly by intent. The test calls it a second time
     * later to read the list anew.
     */
    private Activity history() {
        return launch(PlayShowHostoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlayShowHostoryActivity.class));
    }

    @Test
    public void myPostsAndDeletingOne() {
        login(BUYER, BUYER_PWD);
        Activity mine = history();
        // The buyer's history must start with exactly two posts: one is liked and the other
        // deleted.
        waitFor(() -> rows(mine.getWindow().getDecorView(), PlayShowHistoryBinding.class).size() == 2);
        // the like icon on my post shows a picture with a size, and a tap likes the post
        PlayShowHistoryBinding e1 = null;
        // Finds the row of 我的白牡丹出状态了 by its text rather than by position.
        for (PlayShowHistoryBinding b : rows(mine.getWindow().getDecorView(), PlayShowHistoryBinding.class))
            if (texts(b.getRoot()).contains("我的白牡丹出状态了")) e1 = b;
        DeletableEssayItem post = e1.getHistoryModel();
        waitFor(() -> post.isLoaded());
        ImageView like = likeIcon(e1);
        assertTrue(like.getWidth() > 0 && like.getHeight() > 0 && like.getDrawable() != null);
        like.performClick();
        waitFor(() -> "点赞成功".equals(toast()) && shownLiked(mine, PlayShowHistoryBinding.class, "我的白牡丹出状态了"));
        PlayShowHistoryBinding e3 = null;
        for (PlayShowHistoryBinding b : rows(mine.getWindow().getDecorView(), PlayShowHistoryBinding.class))
            if (texts(b.getRoot()).contains("我的白牡丹出状态了")) continue; else e3 = b;
        // 删除 is found by exact text among the row's visible views. After the tap the list must
        // drop to one row.
        text(e3.getRoot(), "删除").performClick();
        waitFor(() -> rows(mine.getWindow().getDecorView(), PlayShowHistoryBinding.class).size() == 1);
        // A second history page reads the list again. This shows the delete holds beyond the first
        // page's list.
        Activity again = history();
        waitFor(() -> rows(again.getWindow().getDecorView(), PlayShowHistoryBinding.class).size() == 1);
        assertEquals(1, rows(again.getWindow().getDecorView(), PlayShowHistoryBinding.class).size());
        assertTrue(texts(again).contains("我的白牡丹出状态了"));
        // the server keeps the like
        waitFor(() -> shownLiked(again, PlayShowHistoryBinding.class, "我的白牡丹出状态了"));
    }
}
