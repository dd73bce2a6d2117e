/*
 * Reaches the fourth tab of the order screen from the Mine page's wait-receive tile, taps the
 * price area of the newest shipped order, and checks that the tracking screen shows its courier,
 * number and steps.
 */
package com.albevik.mine;

import android.app.Activity;

import com.albevik.MainTabActivity;
import com.albevik.databinding.MineFragmentBinding;
import com.albevik.databinding.MyOrderBinding;
import com.albevik.databinding.OrderOkFragmentBinding;
import com.albevik.mine.logisticsmodule.LogisticsLookActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tracking a shipped order's delivery from its row. */
public class LogisticsTest extends MineTests {

    @Test
    public void shippedOrderRowShowsItsDelivery() {
        MainTabActivity main = openMine();
        MineFragmentBinding mine = binding(mine(main).getView());
        mine.waitReceiveLayout.performClick();
        MyOrderActivity orders = (MyOrderActivity) follow(main);
        MyOrderListFragment list = (MyOrderListFragment) orders.getFragments().get(3);
        // Both orders must be loaded so that row 0 is the newest, o2.
        waitFor(() -> list.getView() != null && list.items.size() == 2);
        // newest first: o2, shipped by 顺丰速运
        click(row(((OrderOkFragmentBinding) binding(list.getView())).recyclerView, 0), "priceText");
        Activity track = follow(orders);
        assertEquals(LogisticsLookActivity.class, track.getClass());
        // The tracking number alone is waited for; the other texts are then checked at once.
        waitFor(() -> texts(track).contains("SF1234567890"));
        assertTrue(texts(track).containsAll(java.util.Arrays.asList("顺丰速运", "卖家已发货，顺丰速运 SF1234567890", "订单已提交")));
    }
}
