/*
 * Exercises the seller's order screens reached from the shop dashboard tiles: the to-ship list,
 * the awaiting-settlement list, all orders, and orders waiting for their group. fromShop opens a
 * new shop page and clicks one tile, chosen by a function over the shop's binding. changeGroupSize
 * builds on it to open the group-size dialog of one order. Shipping tests go list, order detail,
 * tracking-number upload, and then wait for both the upload page and the detail to finish.
 */
package com.albevik.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.databinding.ShopBinding;
import com.albevik.mine.myshop.NewSendListDetailActivity;
import com.albevik.mine.myshop.ProductInOutDetailActivity;
import com.albevik.mine.myshop.UpTrackNumberActivity;
import com.albevik.mine.myshop.WaitCloseOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sold orders, awaiting settlement, shipping detail, shipping with tracking numbers. */
public class ShopOrdersTest extends ShopTestSupport {

    /**
     * The tile is given as a function so each test names its binding field; every call opens a new
     * shop page, so two calls in one test give two shop pages.
     */
    private static Activity fromShop(java.util.function.Function<ShopBinding, View> tile) {
        Activity shop = shopPage();
        tile.apply(binding(shop)).performClick();
        return next(shop);
    }

    /** Opens the orders waiting for their group, and enters a new group size for the 20-yuan order. */
    private static Activity changeGroupSize(String size) {
        Activity orders = fromShop(b -> b.waitGroupLayout);
        waitForTexts(orders, "待成团", "共10件商品，金额¥ 20");
        // Tapping within the parent of the order's summary text ties the button to that order's
        // row rather than to another order's.
        tap((View) withText(orders, "共10件商品，金额¥ 20").getParent(), "修改成团数");
        View edit = dialogView();
        ((android.widget.EditText) edit.findViewById(com.albevik.R.id.inputPassword)).setText(size);
        // The dialog is its own window, so its ok button is clicked on the dialog's view, not
        // found through the activity.
        edit.findViewById(com.albevik.R.id.ok).performClick();
        return orders;
    }

    @Test
    public void waitSendTileListsTheOrderToShip() {
        Activity orders = fromShop(b -> b.waitSendLayout);
        assertTrue(orders instanceof ProductInOutDetailActivity);
        waitForTexts(orders, "待发货", "白牡丹  出状态的白牡丹，单头约5厘米", "单头5cm", "共2件商品，金额¥ 27.8");
    }

    @Test
    public void waitCloseListsPaidOrdersNotYetSettled() {
        Activity list = fromShop(b -> b.waitCloseUpperText);
        assertTrue(list instanceof WaitCloseOrderActivity);
        waitForTexts(list, "待结算", "待发货", "共2件商品，金额¥ 27.8");
    }

    @Test
    public void shipAnOrderWithATrackingNumber() {
        Activity orders = fromShop(b -> b.waitSendLayout);
        waitForTexts(orders, "共2件商品，金额¥ 27.8");
        tap(orders, "共2件商品，金额¥ 27.8");
        Activity detail = next(orders);
        assertTrue(detail instanceof NewSendListDetailActivity);
        waitForTexts(detail, "订单详情", "上传单号");
        tap(detail, "上传单号");
        Activity upload = next(detail);
        assertTrue(upload instanceof UpTrackNumberActivity);
        RecyclerView list = firstOf(upload.findViewById(android.R.id.content), RecyclerView.class);
        // Rows bind after layout, so the test waits for a first child before reading that row's
        // children by index.
        waitFor(() -> list.getChildCount() > 0);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        row.getChildAt(3).performClick(); // 物流公司
        // Confirming the courier chooser without changing it leaves 顺丰速运, which the later text
        // wait checks.
        tap(dialogView(), "确定");
        row.getChildAt(5).performClick(); // 物流单号
        View edit = dialogView();
        ((android.widget.EditText) edit.findViewById(com.albevik.R.id.inputPassword)).setText("SF1001");
        edit.findViewById(com.albevik.R.id.ok).performClick();
        waitForTexts(upload, "顺丰速运", "SF1001");

        tap(upload, "上传");

        // Uploading closes both the upload page and the detail behind it; the order list then
        // shows the order as shipped.
        waitFor(() -> upload.isFinishing() && detail.isFinishing());
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        waitForTexts(orders, "已发货");
    }

    @Test
    public void changeAGroupOrdersGroupSize() {
        Activity orders = changeGroupSize("40");

        // The toast is polled rather than asserted at once; afterwards the order has left the
        // waiting state and shows as to ship.
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        waitForTexts(orders, "待发货");
    }

    @Test
    public void aGroupSizeTooLargeForANumberIsRefused() {
        // An 11-digit size is entered; the test expects the size toast, and the order is still
        // waiting for its group.
        Activity orders = changeGroupSize("99999999999");

        assertEquals("成团数必须要大于0", ShadowToast.getTextOfLatestToast());
        waitForTexts(orders, "待成团");
    }

    @Test
    public void refuseAnOrderAsOutOfStock() {
        Activity orders = fromShop(b -> b.waitSendLayout);
        waitForTexts(orders, "共2件商品，金额¥ 27.8", "无货");

        tap((View) withText(orders, "共2件商品，金额¥ 27.8").getParent(), "无货");
        tap(dialogView(), "确定");

        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // A removed row can linger during its change animation, so settle runs on each poll until
        // no 无货 button is left; a new to-ship list then shows the no-orders text.
        waitFor(() -> {
            settle();
            return !texts(orders).contains("无货");
        });
        Activity again = fromShop(b -> b.waitSendLayout);
        waitForTexts(again, "您还没有相关的订单");
    }

    @Test
    public void onlyAnOrderWaitingForShipmentOffersOutOfStock() {
        Activity orders = fromShop(b -> b.allOrderLayout);
        waitForTexts(orders, "已发货", "待发货");
        settle();
        // Exactly one 无货 button appears in the all-orders list: the shipped order offers none and
        // the to-ship order offers one.
        assertEquals(1, texts(orders).stream().filter("无货"::equals).count());
    }

    @Test
    public void shipAGroupOrderOnceItsGroupIsMade() {
        Activity orders = changeGroupSize("40");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once the group size is accepted, the order opens as a group-order detail, and shipping
        // it takes the same upload path as a normal order.
        tap(orders, "共10件商品，金额¥ 20");
        Activity detail = next(orders);
        waitForTexts(detail, "拼团订单详情", "上传单号");
        tap(detail, "上传单号");
        Activity upload = next(detail);
        RecyclerView list = firstOf(upload.findViewById(android.R.id.content), RecyclerView.class);
        waitFor(() -> list.getChildCount() > 0);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        row.getChildAt(3).performClick();
        tap(dialogView(), "确定");
        row.getChildAt(5).performClick();
        View number = dialogView();
        ((android.widget.EditText) number.findViewById(com.albevik.R.id.inputPassword)).setText("SF2002");
        number.findViewById(com.albevik.R.id.ok).performClick();
        tap(upload, "上传");

        waitFor(() -> upload.isFinishing() && detail.isFinishing());
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the decor view of the most recently shown dialog, so taps and lookups reach views
     * outside the activity window; a dialog must have been shown first.
     */
    static View dialogView() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    /**
     * Depth-first pre-order search that checks the root itself first, then each child from index
     * 0, so the first match in layout order wins; returns null when no view of the type exists, as
     * when asking for a RecyclerView under a lone TextView.
     */
    static <T extends View> T firstOf(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }
}
