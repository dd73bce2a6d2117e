/*
 * Opens the group-buy order list through the Mine page's group tile, waiting until its first
 * fragment has items. It then checks the single row's status and progress text, and that tapping
 * its goods area opens GroupOrderDetail with buyer, order number and status.
 */
package com.albevik.mine;

import android.app.Activity;

import com.albevik.MainTabActivity;
import com.albevik.databinding.GroupOrderDetailBinding;
import com.albevik.databinding.MineFragmentBinding;
import com.albevik.databinding.OrderOkFragmentBinding;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The buyer's group-buy orders from the Mine page's 拼团 tile. */
public class GroupOrderTest extends MineTests {

    private static MyGroupOrderListFragment openGroupOrders() {
        MainTabActivity main = openMine();
        MineFragmentBinding mine = binding(mine(main).getView());
        mine.waitGroupLayout.performClick();
        MyGroupOrderActivity orders = (MyGroupOrderActivity) follow(main);
        MyGroupOrderListFragment list = (MyGroupOrderListFragment) orders.getFragments().get(0);
        // Both the fragment's view and its items load later; reading either too early would fail.
        waitFor(() -> list.getView() != null && !list.items.isEmpty());
        return list;
    }

    @Test
    public void groupOrdersListTheOpenGroup() {
        MyGroupOrderListFragment list = openGroupOrders();
        assertEquals(1, list.items.size());
        assertTrue(texts(row(((OrderOkFragmentBinding) binding(list.getView())).recyclerView, 0)).containsAll(Arrays.asList("拼团中", "100个起团-已团40")));
    }

    @Test
    public void groupRowOpensTheGroupOrderDetail() {
        MyGroupOrderListFragment list = openGroupOrders();
        click(row(((OrderOkFragmentBinding) binding(list.getView())).recyclerView, 0), "mGoodsLayout");
        // The row lives in a fragment, so the started screen is taken from its host activity.
        Activity detail = next(list.getActivity());
        assertEquals(GroupOrderDetail.class, detail.getClass());
        waitFor(() -> shown(detail).containsAll(Arrays.asList("小花 13800000001", "订单编号：o6", "拼团中")));
        // A height above zero shows the share button was laid out, which finding it does not
        // prove.
        assertTrue("分享 has a size", ((GroupOrderDetailBinding) binding(detail)).shareText.getHeight() > 0);
    }
}
