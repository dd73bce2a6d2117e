/*
 * Checks the seller's shop dashboard: the figures it shows once opened from the Mine tab, and the
 * fund-check tile that opens a list of days.
 */
package com.albevik.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.albevik.databinding.ShopBinding;
import com.albevik.mine.myshop.AccountCheckActivity;
import com.albevik.mine.myshop.MineShopActivity;

import org.junit.Test;

/** The shop dashboard, the fund check. */
public class ShopDashboardTest extends ShopTestSupport {

    @Test
    public void mineShopEntryOpensTheDashboardWithTheShopsFigures() {
        Activity shop = shopPage();
        assertTrue(shop instanceof MineShopActivity);
        waitForTexts(shop, "园丁多肉", "待提款120元", "总收入85.6元", "待结算85.6元", "已提款0元", "店铺粉丝1人", "出货明细（待发货1)");
        // A positive height shows the withdraw text is laid out, not just present in the tree.
        assertTrue("提款 has a size", ((ShopBinding) binding(shop)).tixianText.getHeight() > 0);
    }

    @Test
    public void fundCheckListsItsDays() {
        Activity shop = shopPage();
        ((ShopBinding) binding(shop)).acountCheckLayout.performClick();
        Activity check = next(shop);
        assertTrue(check instanceof AccountCheckActivity);
        waitForTexts(check, "日期", "筛选");
        assertTrue("the filter row has a size", check.findViewById(com.albevik.R.id.lin_select).getHeight() > 0);
        // firstOf takes the first RecyclerView under the content view in depth-first order; the
        // test expects 30 day rows in its adapter.
        RecyclerView list = ShopOrdersTest.firstOf(check.findViewById(android.R.id.content), RecyclerView.class);
        assertEquals(30, list.getAdapter().getItemCount());
    }
}
