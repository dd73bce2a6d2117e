/*
 * Tests the payment choice page reached after submitting an order. orderAndChoosePay logs in, buys
 * goods at once through SpecCartTest.chooseSpec, waits for the address, submits and returns the
 * payment page. choices gives that page's binding. The Alipay outcome is set through
 * PayTask.setResultStatusForTest, which the After method resets so a status does not leak into the
 * next test. WeChat pay is completed by launching WXPayEntryActivity and handing it a response
 * directly.
 */
package com.albevik.store;

import android.app.Activity;

import com.albevik.R;
import com.albevik.databinding.PaySelectResultBinding;
import com.albevik.mine.OrderPayActivity;
import com.albevik.shoppingcart.OrderResultActivity;
import com.albevik.shoppingcart.PaySelecetResultActivity;
import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

public class PayTest extends StoreTestBase {

    /**
     * Clears the Alipay status after each test; the test that sets no status expects the payment
     * to fail.
     */
    @After
    public void notPaidAgain() {
        PayTask.setResultStatusForTest(null);
    }

    /** Buys the goods at once and submits the order; returns the payment choice page. */
    static Activity orderAndChoosePay(String goodsId) {
        loginBuyer();
        Activity detail = SpecCartTest.chooseSpec(goodsId, null, true);
        Activity order = follow(detail);
        assertTrue(order instanceof OrderPayActivity);
        // The shipping address appearing shows the order page has loaded its data before submit is
        // pressed.
        waitShown(order, "西湖区文三路1号");
        // The submit button is reached through the binding of the page's content view rather than
        // by a view id.
        android.databinding.DataBindingUtil.<com.albevik.databinding.OrderPayBinding>getBinding(content(order)).submitText.performClick();
        Activity pay = followLater(order);
        assertTrue(pay instanceof PaySelecetResultActivity);
        return pay;
    }

    static PaySelectResultBinding choices(Activity pay) {
        return android.databinding.DataBindingUtil.getBinding(content(pay));
    }

    @Test
    public void payByBalanceShowsTheResult() {
        Activity pay = orderAndChoosePay("g2");
        assertTrue(choices(pay).reAlipay.getHeight() > 0 && choices(pay).reWeixinpay.getHeight() > 0);
        tap(pay, "余额支付");
        Activity result = followLater(pay);
        assertTrue(result instanceof OrderResultActivity);
        waitShown(result, "4.9"); // goods at the activity price 4.9, post-free (the shop sets no threshold)
    }

    @Test
    public void alipayNotCompletedStaysOnTheChoice() {
        Activity pay = orderAndChoosePay("g2");
        choices(pay).reAlipay.performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // No next started activity means a failed Alipay payment keeps the user on the choice
        // page.
        assertNull(org.robolectric.Shadows.shadowOf(pay).peekNextStartedActivity());
    }

    @Test
    public void alipayPaidShowsTheResult() {
        // The status is set before the order is made, so the payment call returns the value this
        // test treats as paid.
        PayTask.setResultStatusForTest("9000");
        Activity pay = orderAndChoosePay("g2");
        choices(pay).reAlipay.performClick();
        Activity result = followLater(pay);
        assertTrue(result instanceof OrderResultActivity);
    }

    /** After paying, the red packet share offers WeChat; the share carries the packet's page. */
    @Test
    public void redPacketIsSharedAfterPaying() {
        Activity pay = orderAndChoosePay("g2");
        // Paying through reAccountCharge leads to the result page, where the red packet share menu
        // pops up.
        choices(pay).reAccountCharge.performClick();
        Activity result = followLater(pay);
        waitShown(result, "分享红包");
        // The share menu is recognised by the binding type of the latest popup's content, since
        // the latest popup may be another one at first.
        waitFor(() -> android.databinding.DataBindingUtil.findBinding(SpecCartTest.popup().getContentView()) instanceof com.albevik.databinding.ShareMenuDialogBinding);
        com.albevik.databinding.ShareMenuDialogBinding share = android.databinding.DataBindingUtil.findBinding(SpecCartTest.popup().getContentView());
        share.weixinLayout.performClick();
        // ShareAction.getLast holds the last share sent, which lets its platform be checked.
        waitFor(() -> com.umeng.socialize.ShareAction.getLast() != null);
        assertEquals(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN, com.umeng.socialize.ShareAction.getLast().getPlatform());
    }

    /** WeChat pay: the payment goes to the WeChat app; its answer through WXPayEntryActivity (paid) brings the result screen. */
    @Test
    public void wechatPaidAnswerShowsTheResult() {
        Activity pay = orderAndChoosePay("g2");
        choices(pay).reWeixinpay.performClick();
        // The lambda returns true, so this runs one 16 ms step, letting the WeChat request be
        // posted before the answer arrives.
        waitFor(() -> { advance(16); return true; });
        Activity entry = launch(com.albevik.wxapi.WXPayEntryActivity.class, new android.content.Intent(pay, com.albevik.wxapi.WXPayEntryActivity.class));
        com.tencent.mm.opensdk.modelpay.PayResp answer = new com.tencent.mm.opensdk.modelpay.PayResp();
        answer.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        ((com.tencent.mm.opensdk.openapi.IWXAPIEventHandler) entry).onResp(answer);
        assertTrue(entry.isFinishing());
        Activity result = followLater(pay);
        assertTrue(result instanceof OrderResultActivity);
    }
}
