/*
 * Covers the buyer's coupon list and group buying. The coupon test switches to the used tab and
 * expects an end date computed from today's date. The group test searches group buys and opens
 * one, then waits until both the group and its goods have loaded. It then joins through the popup
 * with a raised count and expects the order payment page.
 */
package com.albevik.store;

import android.app.Activity;

import com.albevik.MainTabActivity;
import com.albevik.coupon.ui.AllCouponActivity;
import com.albevik.groupbuying.GroupBuyListActivity;
import com.albevik.storeshow.ProductGroupDetailActivity;

import org.junit.Test;

import static org.junit.Assert.*;

public class GroupCouponTest extends StoreTestBase {

    @Test
    public void myCouponsByStatus() {
        loginBuyer();
        MainTabActivity main = mainTab();
        AllCouponActivity.start(main);
        Activity page = follow(main);
        waitShown(page, "满10元可用");
        tap(page, "已使用");
        // LocalDate.toString gives the ISO form yyyy-MM-dd, so the expected text is the prefix
        // followed by that date.
        waitShown(page, "有效期至" + java.time.LocalDate.now().plusDays(5)); // the used one (cu2) ends in 5 days
    }

    @Test
    public void groupBuySearchOpensTheGroup() {
        loginBuyer();
        MainTabActivity main = mainTab();
        GroupBuyListActivity.launch(main, "桃蛋");
        Activity list = follow(main);
        waitShown(list, "桃蛋批发");
        tap(list, "桃蛋批发");
        Activity group = follow(list);
        assertTrue(group instanceof ProductGroupDetailActivity);
        waitShown(group, "100人团，已有40人参团");
        waitShown(group, "销量：60"); // the goods itself has loaded
        android.databinding.DataBindingUtil.<com.albevik.databinding.ProductGroupDetailsBinding>getBinding(content(group)).entryGroupText.performClick();
        // If the popup never shows, the rethrown error carries the latest toast, so the reason the
        // join did not open is part of the failure message.
        try {
            waitFor(() -> SpecCartTest.popup() != null && SpecCartTest.popup().isShowing());
        } catch (AssertionError e) {
            throw new AssertionError("no group popup; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        android.view.View pop = SpecCartTest.popup().getContentView();
        // tapIn searches the popup's own view tree, which is not inside the activity window that
        // tap would search.
        tapIn(pop, "+");
        pop.findViewById(com.albevik.R.id.tv_confirm).performClick();
        Activity order = followLater(group);
        assertTrue(order instanceof com.albevik.mine.OrderPayActivity);
        waitShown(order, "桃蛋批发");
    }
}
