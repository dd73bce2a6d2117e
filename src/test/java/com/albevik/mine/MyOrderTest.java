/*
 * Drives the buyer's order screens end to end. Each list test logs in through openMine, taps one
 * of the Mine page's order tiles, selects a tab in MyOrderActivity and acts on the first row of
 * that tab's list. openOrders and recycler carry that shared path. Tests then tap row buttons by
 * text or binding field, confirm the dialog that opens, and wait for a toast, a list change or the
 * next screen. One test first places its own unpaid order through checkout, and another has the
 * seller refuse an order through ServerApi before the buyer opens its detail.
 */
package com.albevik.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.databinding.MineFragmentBinding;
import com.albevik.databinding.MyOrderBinding;
import com.albevik.databinding.OrderDetailBinding;
import com.albevik.databinding.OrderOkFragmentBinding;
import com.albevik.databinding.OrderPayBinding;
import com.albevik.network.BaseResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.request.order.RefuseOrderRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.albevik.core.Views.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The buyer's orders from the Mine page's order tiles. */
public class MyOrderTest extends MineTests {

    /** Opens the order list from one of the Mine page's tiles and returns the list fragment of the tab it selects. */
    private static MyOrderListFragment openOrders(String tile, int tab) {
        // The tile is looked up by its binding field name through view(), so a renamed field in
        // the Mine layout fails here with an AssertionError rather than at compile time.
        MainTabActivity main = openMine();
        MineFragmentBinding mine = binding(mine(main).getView());
        view(mine, tile).performClick();
        MyOrderActivity orders = (MyOrderActivity) follow(main);
        ((MyOrderBinding) binding(orders)).tabLayout.getTabAt(tab).select();
        // The tab index doubles as the index into the activity's fragment list, so this relies on
        // the fragments being held in tab order.
        MyOrderListFragment list = (MyOrderListFragment) orders.getFragments().get(tab);
        // Waits for both the view and a non-empty item list, so a tab with no orders never
        // returns; every test here therefore opens a tab that has at least one row.
        waitFor(() -> list.getView() != null && !list.items.isEmpty());
        return list;
    }

    private static RecyclerView recycler(MyOrderListFragment list) {
        // Overloads MineTests.recycler(Activity) by parameter type: it reads the list from the
        // fragment's own binding instead of searching the whole window.
        return ((OrderOkFragmentBinding) binding(list.getView())).recyclerView;
    }

    @Test
    public void allOrdersTabListsTheBuyersNormalOrders() {
        MyOrderListFragment list = openOrders("myOrderLayout", 0);
        // Five is the seeded buyer's order count on the all tab, and the first row is expected to
        // be that shop's unpaid order.
        assertEquals(5, list.items.size());
        assertTrue(texts(row(recycler(list), 0)).containsAll(Arrays.asList("萌肉小铺", "等待付款")));
    }

    @Test
    public void rowOpensTheOrderDetail() {
        MyOrderListFragment list = openOrders("waitReceiveLayout", 3);
        tap(row(recycler(list), 0), "订单详情");
        Activity detail = follow(list.getActivity());
        waitFor(() -> shown(detail).containsAll(Arrays.asList("待收货", "确认收货")) && texts(detail).toString().contains("黄丽"));
    }

    @Test
    public void detailListsTheChargedUnitPrice() {
        // 黄丽 lists at 5.9 and sells at its activity price 4.9
        Activity checkout = CheckoutTest.buyNow(CheckoutTest.startApp(), "g2");
        // the address comes by its own request after the goods' answer: submitting before it is refused
        waitFor(() -> texts(checkout).contains("应付: ¥ 4.9") && texts(checkout).toString().contains("文三路1号"));
        ((OrderPayBinding) binding(checkout)).submitText.performClick();
        // Submission counts as done only once checkout starts its next screen; after that, the new
        // order is expected on the unpaid tab.
        next(checkout);
        MyOrderListFragment list = openOrders("waitPayLayout", 1);
        click(row(recycler(list), 0), "actionLayout");
        Activity detail = follow(list.getActivity());
        // shown first lays the window out 6000 tall, so rows below the fold also carry text; the
        // charged 4.9 must appear and the 5.9 list price must not.
        waitFor(() -> shown(detail).toString().contains("黄丽") && shown(detail).contains("¥ 4.9"));
        assertFalse(shown(detail).contains("¥ 5.9"));
        // The height checks prove the title and status views were laid out with a size, not just
        // present in the binding.
        OrderDetailBinding b = binding(detail);
        assertTrue("取消订单 and 去支付 show with a size", texts(detail).containsAll(Arrays.asList("取消订单", "去支付"))
                && b.titleText.getHeight() > 0 && b.statusText.getHeight() > 0);
    }

    @Test
    public void cancelAnUnpaidOrder() {
        MyOrderListFragment list = openOrders("waitPayLayout", 1);
        tap(row(recycler(list), 0), "取消订单");
        confirmDialog();
        // The cancel result is read from the fragment's items list directly, after the toast,
        // rather than from the shown rows.
        waitFor(() -> "取消成功".equals(toast()));
        assertTrue(list.items.isEmpty());
    }

    @Test
    public void deleteADoneOrder() {
        MyOrderListFragment list = openOrders("myOrderLayout", 4);
        // Tab 4 holds exactly one finished order in the seed data, which this test deletes.
        assertEquals(1, list.items.size());
        tap(row(recycler(list), 0), "删除订单");
        confirmDialog();
        waitFor(() -> list.items.isEmpty());
    }

    @Test
    public void deleteAnOrderTheShopRefusedFromItsDetail() {
        // the shop refuses the buyer's order to ship (o1) as out of stock
        login(SELLER, SELLER_PWD);
        RefuseOrderRequest refuse = new RefuseOrderRequest();
        refuse.orderId = "o1";
        // Blocks on the first emitted response, so the refusal is stored under the seller's login
        // before the buyer logs back in.
        ServerApi.getInstance().request(refuse, BaseResponse.class).toBlocking().first();
        login(BUYER, BUYER_PWD);
        // Launched directly with the order id extra, bypassing the list, so the refused order's
        // detail is tested on its own.
        Activity detail = launch(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", "o1"));
        waitFor(() -> texts(detail).containsAll(Arrays.asList("无货撤单", "删除订单")));
        ((OrderDetailBinding) binding(detail)).statusText.performClick();
        confirmDialog();
        // Deleting must both show the toast and finish the detail screen; the test waits for the
        // two together.
        waitFor(() -> "删除成功".equals(toast()) && detail.isFinishing());
    }

    @Test
    public void confirmReceiptOpensTheReviewCenter() {
        MyOrderListFragment list = openOrders("waitReceiveLayout", 3);
        tap(row(recycler(list), 0), "确认收货");
        confirmDialog();
        // next waits for the review center to start, because the confirmation answer arrives off
        // the main thread.
        Activity review = next(list.getActivity());
        assertEquals(CommitCenterActivity.class, review.getClass());
    }
}
