/*
 * Tests the seller's refund handling: the refund list opened from the shop dashboard, and the
 * detail page of its one pending request. refunds opens the list and pendingRefund continues into
 * the request's detail. The tests agree or reject there, then read the outcome from the toast and
 * from the list opened again.
 */
package com.albevik.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.albevik.mine.myshop.HandleRefundActivity;
import com.albevik.mine.myshop.RefundMaiJiaCenterAcitivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Refund requests to my shop, agreeing to or rejecting one. */
public class ShopRefundTest extends ShopTestSupport {

    private static Activity refunds() {
        Activity shop = shopPage();
        ((com.albevik.databinding.ShopBinding) binding(shop)).waitRefundMoneyLayout.performClick();
        Activity list = next(shop);
        assertTrue(list instanceof RefundMaiJiaCenterAcitivity);
        return list;
    }

    /**
     * Waits for the detail's reason and both action buttons so callers can tap them at once.
     */
    private static Activity pendingRefund() {
        Activity list = refunds();
        waitForTexts(list, "白牡丹  出状态的白牡丹，单头约5厘米");
        tap(list, "白牡丹  出状态的白牡丹，单头约5厘米");
        Activity detail = next(list);
        assertTrue(detail instanceof HandleRefundActivity);
        waitForTexts(detail, "退款详情", "收到时叶片掉落严重", "同意", "拒绝");
        return detail;
    }

    @Test
    public void refundCenterListsThePendingRequest() {
        Activity list = refunds();
        waitForTexts(list, "退款处理", "待处理", "已处理", "白牡丹  出状态的白牡丹，单头约5厘米", "单头8cm");
    }

    @Test
    public void agreeToARefund() {
        Activity detail = pendingRefund();

        tap(detail, "同意");

        waitFor(detail::isFinishing);
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        Activity again = refunds();
        tap(again, "已处理");
        // After agreeing, the processed tab of the list opened again holds the item, and the
        // no-data text is expected among the page's texts too.
        waitForTexts(again, "暂无数据", "白牡丹  出状态的白牡丹，单头约5厘米");
    }

    @Test
    public void rejectingNeedsAMessageForTheBuyer() {
        Activity detail = pendingRefund();

        tap(detail, "拒绝");
        // A rejection without a message is refused with a toast and the detail stays open; the
        // second tap, after filling the first EditText, goes through.
        assertEquals("请为买家留言", ShadowToast.getTextOfLatestToast());
        assertTrue(!detail.isFinishing());

        ShopOrdersTest.firstOf(detail.findViewById(android.R.id.content), EditText.class).setText("叶片掉落是运输正常现象");
        tap(detail, "拒绝");

        waitFor(detail::isFinishing);
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
    }
}
