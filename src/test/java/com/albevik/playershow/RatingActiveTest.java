/*
 * Covers the feed's activity sections as the buyer: the weekly board and the rankings page, last
 * week's winners, and the rewards page reached from a prize dialog. myRewards opens the feed,
 * waits for any dialog, taps its tv_get_prize and returns the rewards page once a prize row is
 * bound. Reward rows are found by checking every visible view for a PlayShowPrizeLayoutBinding
 * rather than through rows(), and each is picked by the text of its desc. A claim is tapped once
 * to turn drawMoney into 查看, then tapped again to open the coupon list or the delivery tracking.
 */
package com.albevik.playershow;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.databinding.PlayShowPrizeLayoutBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** The activity sections of the feed, rankings and winners, a coupon reward, a goods prize's delivery. */
public class RatingActiveTest extends PlayShowTestSupport {

    private Activity feed() {
        login(BUYER, BUYER_PWD);
        MainTabActivity host = home();
        PlayerShowActivity.launch(host, host.getRxManager());
        return follow(host);
    }

    @Test
    public void feedShowsTheWeeklyBoardAndOpensTheRankings() {
        Activity feed = feed();
        waitShown(feed, "人气周榜");
        // The board must show a like count of 1 before 查看全部 is tapped.
        waitShown(feed, "点赞数:1");
        text(feed.getWindow().getDecorView(), "查看全部").performClick();
        Activity ranks = follow(feed);
        waitShown(ranks, "买家小花");
        assertTrue(texts(ranks).contains("实时榜单"));
    }

    @Test
    public void winnersListShowsLastWeeksTopPosts() {
        Activity feed = feed();
        waitFor(() -> texts(feed).contains("查看全部"));
        text(feed.getWindow().getDecorView(), "查看全部").performClick();
        Activity ranks = follow(feed);
        // tv_prize switches the rankings page to the winners list, where the count is written with
        // a space, as in 点赞数 2.
        ranks.findViewById(R.id.tv_prize).performClick();
        waitShown(ranks, "点赞数 2");
    }

    /** The prize dialogs the feed shows for unclaimed prizes; their 去领取 opens my rewards. */
    private Activity myRewards() {
        Activity feed = feed();
        // Takes the latest dialog, so when several prize dialogs show, the last one shown is used.
        waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_get_prize).performClick();
        Activity rewards = follow(feed);
        waitFor(() -> !rewardRows(rewards).isEmpty());
        return rewards;
    }

    private static List<PlayShowPrizeLayoutBinding> rewardRows(Activity page) {
        List<PlayShowPrizeLayoutBinding> out = new ArrayList<>();
        // all() with View.class yields every visible view, so a prize row counts wherever it sits,
        // not only as a RecyclerView child.
        for (View v : all(page.getWindow().getDecorView(), View.class)) {
            android.databinding.ViewDataBinding b = android.databinding.DataBindingUtil.getBinding(v);
            if (b instanceof PlayShowPrizeLayoutBinding) out.add((PlayShowPrizeLayoutBinding) b);
        }
        return out;
    }

    private static PlayShowPrizeLayoutBinding reward(Activity page, String title) {
        for (PlayShowPrizeLayoutBinding b : rewardRows(page)) if (b.desc.getText().toString().contains(title)) return b;
        throw new AssertionError("no reward " + title + " in " + texts(page));
    }

    @Test
    public void couponRewardIsClaimedAndListedAmongMyCoupons() {
        Activity rewards = myRewards();
        PlayShowPrizeLayoutBinding coupon = reward(rewards, "8元优惠券");
        coupon.drawMoney.performClick();
        waitFor(() -> "查看".contentEquals(coupon.drawMoney.getText()));
        coupon.drawMoney.performClick();
        Activity coupons = follow(rewards);
        waitShown(coupons, "人气榜奖励券");
    }

    @Test
    public void claimedGoodsPrizeTracksItsDelivery() {
        Activity rewards = myRewards();
        PlayShowPrizeLayoutBinding goods = reward(rewards, "红陶花盆");
        goods.drawMoney.performClick();
        waitFor(() -> "查看".contentEquals(goods.drawMoney.getText()));
        goods.drawMoney.performClick();
        Activity logistics = follow(rewards);
        waitShown(logistics, "您的商品还未发货");
        // a prize claimed earlier and already shipped opens its tracking too
        ((View) text(rewards.getWindow().getDecorView(), "月奖励").getParent()).performClick();
        waitFor(() -> texts(rewards).toString().contains("铺面颗粒"));
        reward(rewards, "铺面颗粒").drawMoney.performClick();
        waitShown(follow(rewards), "EM1122334455");
    }
}
