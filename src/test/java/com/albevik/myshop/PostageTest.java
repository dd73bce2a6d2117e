/*
 * Drives a shop's postage page under Robolectric. Each test logs in as a seller, opens the shop
 * page, taps the postage tile, and then edits the free-shipping threshold or the freight. The
 * seller decides the starting state: SELLER's shop starts with no threshold and freight 8, while
 * 13800000003's shop starts with a 99.00 threshold and freight 10. Results are read from the
 * latest toast, from whether the page finishes, and from what the page shows when reopened.
 */
package com.albevik.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.albevik.R;
import com.albevik.mine.myshop.PostageSetActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Free-shipping threshold, freight. */
public class PostageTest extends ShopTestSupport {

    /**
     * Clicks the shop binding's postage layout, then waits for the title and both field labels, so
     * callers can set text at once.
     */
    private static Activity postage(String seller, String storeName) {
        Activity shop = shopPage(seller, storeName);
        ((com.albevik.databinding.ShopBinding) binding(shop)).postageLayout.performClick();
        Activity page = next(shop);
        assertTrue(page instanceof PostageSetActivity);
        waitForTexts(page, "设置运费", "满额包邮", "运费（元）");
        return page;
    }

    @Test
    public void setAFreeShippingThreshold() {
        Activity page = postage(SELLER, "园丁多肉");
        waitForTexts(page, "未开启满额包邮", "8");

        // Tapping the threshold row opens an input with id inputPassword; the wait covers it
        // appearing only after the tap.
        tap(page, "满额包邮");
        waitFor(() -> page.findViewById(R.id.inputPassword) != null);
        ((EditText) page.findViewById(R.id.inputPassword)).setText("99.5");
        tap(page, "确定");

        // The threshold is shown with two decimals, so 99.5 entered becomes 99.50.
        waitForTexts(page, "满99.50元包邮");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setTheFreight() {
        Activity page = postage("13800000003", "石头记");
        waitForTexts(page, "满99.00元包邮", "10");

        ((EditText) page.findViewById(R.id.edt_yunfei)).setText("12.5");
        tap(page, "确定");

        // A valid freight closes the page; opening it again from a new shop page proves 12.5 was
        // kept.
        waitFor(page::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        Activity again = postage("13800000003", "石头记");
        waitForTexts(again, "12.5");
    }

    @Test
    public void aLoneDecimalPointIsNoFreight() {
        Activity page = postage("13800000003", "石头记");
        waitForTexts(page, "满99.00元包邮", "10");

        ((EditText) page.findViewById(R.id.edt_yunfei)).setText(".");
        tap(page, "确定");

        assertEquals("运费格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(!page.isFinishing());
    }

    @Test
    public void freightNeedsAThresholdFirst() {
        Activity page = postage(SELLER, "园丁多肉");
        waitForTexts(page, "未开启满额包邮");

        ((EditText) page.findViewById(R.id.edt_yunfei)).setText("12");
        tap(page, "确定");

        assertEquals("请先设置满额包邮", ShadowToast.getTextOfLatestToast());
        assertTrue(!page.isFinishing());
    }
}
