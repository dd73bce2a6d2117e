/*
 * Tests the buyer's group-buy order rows in MyGroupOrderActivity and the seller actions that
 * change them. groupOrders logs the buyer into the Mine tab, clears earlier starts and waits for
 * the seeded group row. groupMadeBySeller opens the shop and lowers the group target to 40 through
 * an input dialog. Later tests chain these steps. A group made by the seller shows as succeeded at
 * 100%. After the seller enters a tracking number and uploads, the buyer confirms receipt and
 * lands in the review center.
 */
package com.albevik.myshop;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.mine.GroupOrderDetail;
import com.albevik.mine.MyGroupOrderActivity;

import org.junit.Test;

/** The buyer's group-buy order rows (myshop.OrderItem, typed by level) in the group order list. */
public class GroupOrderRowTest extends ShopTestSupport {

    /**
     * The goods title and summary as a single row text, with the two spaces the row prints between
     * them.
     */
    private static final String GOODS = "桃蛋批发  桃蛋小苗批发，量大从优，可拼团";

    private static Activity groupOrders() {
        MainTabActivity main = mineTab(BUYER, BUYER_PWD);
        // Empties the started-activity record, so next(main) waits for the group list instead of
        // returning an earlier start.
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) {
        }
        main.findViewById(R.id.re_wait_group).performClick();
        Activity groups = next(main);
        assertTrue(groups instanceof MyGroupOrderActivity);
        waitForTexts(groups, "园丁多肉", "拼团中", GOODS, "100个起团-已团40", "数量10，实付¥ 20", "邀请好友");
        return groups;
    }

    @Test
    public void groupOrderRowOpensTheGroupOrderDetail() {
        Activity groups = groupOrders();
        tap(groups, GOODS);
        assertTrue(next(groups) instanceof GroupOrderDetail);
    }

    /** The seller's group-buy orders page, once the seller has lowered the group's target to the 40 already joined. */
    private static Activity groupMadeBySeller() {
        Activity shop = shopPage();
        ((com.albevik.databinding.ShopBinding) binding(shop)).waitGroupLayout.performClick();
        Activity sold = next(shop);
        waitForTexts(sold, "共10件商品，金额¥ 20");
        // The edit button is taken from the row of the order that shows 10 items for 20.
        tap((View) withText(sold, "共10件商品，金额¥ 20").getParent(), "修改成团数");
        View edit = ShopOrdersTest.dialogView();
        ((android.widget.EditText) edit.findViewById(R.id.inputPassword)).setText("40");
        edit.findViewById(R.id.ok).performClick();
        waitFor(() -> "修改成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        return sold;
    }

    @Test
    public void aGroupMadeBySellerShowsAsSucceededAndOpensItsDetail() {
        groupMadeBySeller();

        // Logs back in as the buyer after the seller's change, then opens the group list again.
        MainTabActivity main = mineTab(BUYER, BUYER_PWD);
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) {
        }
        main.findViewById(R.id.re_wait_group).performClick();
        Activity groups = next(main);
        // 40 joined out of a target of 40 gives the 100% shown.
        waitForTexts(groups, "园丁多肉", GOODS, "拼团成功", "40个起团-已团40", "100%");
        ViewGroup row = (ViewGroup) withText(groups, GOODS).getParent();
        // Child 3 of the row is the goods block; tapping it instead of the title must also open
        // the detail.
        row.getChildAt(3).performClick(); // the goods block (picture)
        assertTrue(next(groups) instanceof GroupOrderDetail);
    }

    @Test
    public void aShippedGroupOrderIsReceivedFromItsRow() {
        Activity sold = groupMadeBySeller();
        tap(sold, "共10件商品，金额¥ 20");
        Activity detail = next(sold);
        waitForTexts(detail, "上传单号");
        tap(detail, "上传单号");
        Activity upload = next(detail);
        android.support.v7.widget.RecyclerView list = ShopOrdersTest.firstOf(upload.findViewById(android.R.id.content), android.support.v7.widget.RecyclerView.class);
        waitFor(() -> list.getChildCount() > 0);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        // Children 3 and 5 of the upload row open a confirm dialog and then the tracking number
        // input, in that order.
        row.getChildAt(3).performClick();
        tap(ShopOrdersTest.dialogView(), "确定");
        row.getChildAt(5).performClick();
        View number = ShopOrdersTest.dialogView();
        ((android.widget.EditText) number.findViewById(R.id.inputPassword)).setText("SF2002");
        number.findViewById(R.id.ok).performClick();
        tap(upload, "上传");
        waitFor(upload::isFinishing);

        MainTabActivity main = mineTab(BUYER, BUYER_PWD);
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) {
        }
        main.findViewById(R.id.re_wait_group).performClick();
        Activity groups = next(main);
        waitForTexts(groups, GOODS, "申请退款", "查看物流", "确认收货");
        // Two parents up from the goods text is the whole order row, which holds the action
        // buttons.
        tap((View) withText(groups, GOODS).getParent().getParent(), "确认收货");
        tap(ShopOrdersTest.dialogView(), "确认收货");
        assertTrue(next(groups) instanceof com.albevik.mine.CommitCenterActivity);
    }

    private static android.widget.PopupWindow popup() {
        // The share prompt is a PopupWindow, not a dialog, so it is read from the application's
        // shadow.
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void inviteFriendsSharesTheGroup() {
        Activity groups = groupOrders();
        tap((View) withText(groups, GOODS).getParent().getParent(), "邀请好友");
        // The test checks only that the share popup is showing, not what it contains.
        waitFor(() -> popup() != null && popup().isShowing());
    }
}
