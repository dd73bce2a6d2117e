/*
 * Tests the balance top-up reached from the group-buy checkout: the amount is typed on the top-up
 * screen, the cashier page confirms it, and the payment result is faked through PayTask's test
 * status. openCharge logs in the buyer, brings the 充值 row into view and follows it; cashier fills
 * an amount and returns the cashier page. The status is reset after each test, so a test that
 * never sets one sees an unfinished payment.
 */
package com.albevik.account;

import android.app.Activity;

import com.albevik.R;
import com.albevik.databinding.ChargeBinding;
import com.albevik.databinding.ChargeSelectBinding;
import com.albevik.mine.accountinfo.ChargeActivity;
import com.albevik.mine.accountinfo.ChargeResultActivity;
import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Top up my balance from the group-buy checkout. */
public class ChargeTest extends AccountTests {

    @After
    public void notPaidAgain() {
        // Clearing the status keeps a 9000 set by one test from paying in the next.
        PayTask.setResultStatusForTest(null);
    }

    /** The group-buy checkout of goods g3 (as the group page opens it), its 充值 tapped: the top-up screen. */
    private static Activity openCharge() {
        login(BUYER, BUYER_PWD);
        Activity checkout = openGroupCheckout();
        waitFor(() -> {
            // The balance row with 充值 is at the list's end: scroll there, as a user does.
            java.util.List<android.support.v7.widget.RecyclerView> lists = new java.util.ArrayList<>();
            findAll(checkout.findViewById(android.R.id.content), android.support.v7.widget.RecyclerView.class, lists);
            android.support.v7.widget.RecyclerView list = lists.get(0);
            // RecyclerView binds only rows near the visible area, so tv_charge can stay absent
            // until the last row is scrolled to; the scroll is repeated on each check because the
            // adapter may fill later.
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return checkout.findViewById(R.id.tv_charge) != null;
        });
        checkout.findViewById(R.id.tv_charge).performClick();
        Activity charge = follow(checkout);
        assertTrue(charge instanceof ChargeActivity);
        return charge;
    }

    private static Activity cashier(Activity charge, String yuan) {
        ChargeBinding form = binding(charge);
        form.editText.setText(yuan);
        form.chargeTextView.performClick();
        Activity select = follow(charge);
        assertTrue(texts(select).contains("充值金额\u00a5 " + yuan + "元"));
        return select;
    }

    @Test
    public void topUpPaidByAlipayShowsTheResult() {
        Activity select = cashier(openCharge(), "50");
        // Set just before the tap, so the payment started by it reads 9000 as its result.
        PayTask.setResultStatusForTest("9000");
        ((ChargeSelectBinding) binding(select)).alipayLayout.performClick();
        waitFor(select::isFinishing);
        assertEquals("支付成功", toast());
        Activity result = follow(select);
        assertTrue(result instanceof ChargeResultActivity);
        assertTrue(texts(result).contains("50元"));
    }

    @Test
    public void unfinishedPaymentShowsFailure() {
        // No status is set, and the reset keeps it null, so the payment reports failure and the
        // cashier page stays open.
        Activity select = cashier(openCharge(), "50");
        ((ChargeSelectBinding) binding(select)).alipayLayout.performClick();
        waitFor(() -> "支付失败".equals(toast()));
        assertFalse(select.isFinishing());
    }

    @Test
    public void lessThanOneYuanRefused() {
        Activity charge = openCharge();
        ChargeBinding form = binding(charge);
        form.editText.setText("0.5");
        form.chargeTextView.performClick();
        // 0.5 is under the 1-yuan floor, so the top-up form stays and no cashier page follows.
        waitFor(() -> "充值金额不能少于1元".equals(toast()));
        assertFalse(charge.isFinishing());
    }
}
