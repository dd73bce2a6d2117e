/*
 * Tests the seller's goods shelf, which shelf reaches from the dashboard after checking it lands
 * on MineGoodsShelfActivity. The tests read the on-sale, off-sale and rejected tabs by their row
 * texts. They delete an off-sale goods and take an on-sale goods off sale; each action is
 * confirmed in a dialog and then checked against the tab's list.
 */
package com.albevik.myshop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.albevik.mine.myshop.MineGoodsShelfActivity;

import org.junit.Test;

/** Goods shelf, delete a goods, take a goods off sale. */
public class GoodsShelfTest extends ShopTestSupport {

    private static Activity shelf() {
        Activity shop = shopPage();
        ((com.albevik.databinding.ShopBinding) binding(shop)).huojiaManagerLayout.performClick();
        Activity shelf = next(shop);
        assertTrue(shelf instanceof MineGoodsShelfActivity);
        return shelf;
    }

    @Test
    public void shelfListsTheGoodsOnSale() {
        Activity shelf = shelf();
        // rows print the remark a goods holds: none for the on-sale wholesale goods, the reason for a rejected one
        waitForTexts(shelf, "我的货架", "已上架", "已下架", "名称：桃蛋批发", "库存：500", "驳回原因：");
        tap(shelf, "已驳回");
        waitForTexts(shelf, "名称：熊童子", "驳回原因：商品图片与名称不符");
        // The rejected tab must print the reason text itself, never the null placeholder.
        assertFalse(texts(shelf).contains("驳回原因：null"));
    }

    @Test
    public void deleteAGoodsOffSale() {
        Activity shelf = shelf();
        tap(shelf, "已下架");
        waitForTexts(shelf, "名称：姬胧月");
        long until = System.currentTimeMillis() + 1000; // the tab loads its first page twice: let both answer
        // Waits out one second of wall time, so the tab's second load cannot redraw the row after
        // the tap.
        waitFor(() -> System.currentTimeMillis() > until);

        // Row buttons are found through the name view's parent, so only this goods' delete is
        // tapped.
        tap((android.view.View) withText(shelf, "名称：姬胧月").getParent(), "删除");
        tap(ShopOrdersTest.dialogView(), "确定");

        waitFor(() -> {
            settle();
            return !texts(shelf).contains("名称：姬胧月");
        });
        // Opens the shelf again so the delete is checked on a fresh load, not only on the list
        // already shown.
        Activity again = shelf();
        tap(again, "已下架");
        waitForTexts(again, "已下架");
        settle();
        assertFalse(texts(again).contains("名称：姬胧月"));
    }

    @Test
    public void takeAGoodsOffSale() {
        Activity shelf = shelf();
        waitForTexts(shelf, "名称：桃蛋批发");

        tap((android.view.View) withText(shelf, "名称：桃蛋批发").getParent(), "下架");
        tap(ShopOrdersTest.dialogView(), "确定");

        waitFor(() -> {
            settle();
            return !texts(shelf).contains("名称：桃蛋批发");
        });
        // The goods just taken off sale must then appear on the off-sale tab.
        tap(shelf, "已下架");
        waitForTexts(shelf, "名称：桃蛋批发");
    }
}
