/*
 * Tests the buyer's review flow. openReviewCenter opens Mine and taps the pending-review tile, and
 * each test waits for the seeded finished order's goods title before acting. A review is written
 * in PublishGoodsCommitActivity, whose binding and goods the test reads directly. The test then
 * opens the goods' review list to check that the text and rating label appear. The last test
 * checks the form's two refusal toasts in order.
 */
package com.albevik.mine;

import android.app.Activity;
import android.widget.EditText;

import com.albevik.MainTabActivity;
import com.albevik.databinding.MineFragmentBinding;
import com.albevik.databinding.PublishCommitBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Goods waiting for the buyer's review, and writing one. */
public class ReviewTest extends MineTests {

    private static Activity openReviewCenter() {
        MainTabActivity main = openMine();
        MineFragmentBinding mine = binding(mine(main).getView());
        mine.waitEvaluateLayout.performClick();
        return follow(main);
    }

    @Test
    public void reviewCenterListsTheDoneOrdersGoods() {
        Activity center = openReviewCenter();
        waitFor(() -> texts(center).contains("日轮玉生石花  生石花日轮玉，三头群"));
    }

    @Test
    public void reviewAGoods() {
        Activity center = openReviewCenter();
        waitFor(() -> texts(center).contains("日轮玉生石花  生石花日轮玉，三头群"));
        click(row(recycler(center), 0), "actionText");
        PublishGoodsCommitActivity page = (PublishGoodsCommitActivity) follow(center);
        PublishCommitBinding b = page.binding;
        ((EditText) view(b, "etValue")).setText("很好看，包装也好");
        // The review list later has to show the rating label that matches this tapped level.
        b.linThree.performClick();
        b.tvCommit.performClick();
        waitFor(() -> "评论成功".equals(toast()));
        // A successful submit both shows the toast and finishes the form.
        assertTrue(page.isFinishing());
        // the goods' reviews show the level of the view tapped
        com.albevik.storeshow.CommitListActivity.start(center, page.goods.id);
        Activity reviews = follow(center);
        waitFor(() -> texts(reviews).contains("很好看，包装也好"));
        assertTrue(texts(reviews).contains("好评"));
    }

    @Test
    public void aReviewNeedsTextAndARating() {
        Activity center = openReviewCenter();
        waitFor(() -> texts(center).contains("日轮玉生石花  生石花日轮玉，三头群"));
        click(row(recycler(center), 0), "actionText");
        PublishGoodsCommitActivity page = (PublishGoodsCommitActivity) follow(center);
        page.binding.tvCommit.performClick();
        // Empty text is refused first. Only once text is set does the missing rating produce the
        // second toast, so the order of these two asserts follows the form's checks.
        assertEquals("评论内容不能为空", toast());
        ((EditText) view(page.binding, "etValue")).setText("很好看");
        page.binding.tvCommit.performClick();
        assertEquals("请评分", toast());
    }
}
