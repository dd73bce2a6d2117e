/*
 * Tests the seller's discount activities. activities opens the shop dashboard's activity manager
 * and waits for the seeded activity names; activityGoods goes on to one activity's goods list.
 * addWhitePeonyAt8_5 opens the add form, picks a goods on a picker screen and fills in a price,
 * leaving the stock and the submit to each test. The tests check the rules dialog text, entering a
 * goods, refusing an oversized stock, and that a withdrawn goods is gone once the list is
 * reopened.
 */
package com.albevik.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.albevik.R;
import com.albevik.mine.myshop.DiscountsActiveActivity;
import com.albevik.mine.myshop.ShowGoodsByActiveActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Discount activities, an activity's goods, entering a goods, withdrawing one. */
public class DiscountActivityTest extends ShopTestSupport {

    private static Activity activities() {
        Activity shop = shopPage();
        ((com.albevik.databinding.ShopBinding) binding(shop)).activeManagerLayout.performClick();
        Activity list = next(shop);
        // Checks the screen's type, so a wrong dashboard tile fails here rather than at a later
        // text wait.
        assertTrue(list instanceof DiscountsActiveActivity);
        waitForTexts(list, "优惠活动", "平台活动", "多肉换季特惠", "全场多肉限时折扣");
        return list;
    }

    private static Activity activityGoods() {
        Activity list = activities();
        tap(list, "活动商品");
        Activity goods = next(list);
        assertTrue(goods instanceof ShowGoodsByActiveActivity);
        return goods;
    }

    @Test
    public void activityRulesShowInTheInfoDialog() {
        Activity list = activities();
        tap(list, "活动说明");
        // The dialog's texts are passed as the failure message, so a changed rule shows what
        // appeared instead.
        assertTrue(texts(ShopOrdersTest.dialogView()).toString(), texts(ShopOrdersTest.dialogView()).contains("活动价须低于原价，活动库存不超过商品库存"));
    }

    @Test
    public void activityListsTheShopsGoodsInIt() {
        Activity goods = activityGoods();
        waitForTexts(goods, "多肉换季特惠", "黄丽");
    }

    @Test
    public void enterAGoodsIntoTheActivity() {
        Activity goods = activityGoods();
        Activity add = addWhitePeonyAt8_5(goods);
        ((EditText) add.findViewById(R.id.edt_count)).setText("5");
        tap(add, "确定");

        // The form closes on success, and the toast is read only after it has finished.
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        waitForTexts(goods, "黄丽", "白牡丹");
    }

    @Test
    public void aStockTooLargeForANumberIsRefused() {
        Activity add = addWhitePeonyAt8_5(activityGoods());
        ((EditText) add.findViewById(R.id.edt_count)).setText("99999999999");
        tap(add, "确定");

        assertEquals("设置库存数量，不能超过本商品总库存", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    /** The add form of the activity's goods list, with 白牡丹 picked and priced at 8.5. */
    private static Activity addWhitePeonyAt8_5(Activity goods) {
        waitForTexts(goods, "黄丽");
        tap(goods, "+添加商品");
        Activity add = next(goods);
        add.findViewById(R.id.re_select).performClick(); // 选择商品
        Activity pick = next(add);
        waitForTexts(pick, "白牡丹");
        // Taps the pick button in the same row as the goods name, found through the name view's
        // parent.
        tap((android.view.View) withText(pick, "白牡丹").getParent(), "选择");
        waitForTexts(add, "白牡丹");
        ((EditText) add.findViewById(R.id.edt_price)).setText("8.5");
        return add;
    }

    @Test
    public void withdrawAGoodsFromTheActivity() {
        Activity goods = activityGoods();
        waitForTexts(goods, "黄丽");
        tap(goods, "下架");
        waitFor(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reopens the list from the dashboard, so the withdrawn goods is checked against a fresh
        // load rather than the old screen.
        Activity again = activityGoods();
        waitForTexts(again, "多肉换季特惠", "+添加商品");
        RecyclerView list = ShopOrdersTest.firstOf(again.findViewById(android.R.id.content), RecyclerView.class);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0); // the list answered (its empty view, or rows)
        // Waits once more after the answer before reading texts, so the goods' absence is not read
        // off a list that has not been filled yet.
        settle();
        assertFalse(texts(again).contains("黄丽"));
    }
}
