/*
 * Follows the buyer's refunds from the Mine page's refund tile into the refund list. It checks
 * that seeded order o4 shows as in progress, then taps that row's mStoreContainer to reach
 * HandleRefundActivity and waits for the refund reason text there.
 */
package com.albevik.mine;

import android.app.Activity;

import com.albevik.MainTabActivity;
import com.albevik.databinding.MineFragmentBinding;
import com.albevik.mine.myshop.HandleRefundActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Asking for a refund, and the buyer's refunds. */
public class RefundTest extends MineTests {

    @Test
    public void myRefundsOpenTheRefundDetail() {
        MainTabActivity main = openMine();
        MineFragmentBinding mine = binding(mine(main).getView());
        mine.waitRefundLayout.performClick();
        Activity refunds = follow(main);
        waitFor(() -> texts(refunds).contains("订单号：o4"));
        assertTrue(texts(refunds).contains("退款中"));
        click(row(recycler(refunds), 0), "mStoreContainer");
        Activity detail = follow(refunds);
        assertEquals(HandleRefundActivity.class, detail.getClass());
        waitFor(() -> texts(detail).toString().contains("收到时叶片掉落严重"));
    }
}
