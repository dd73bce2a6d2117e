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

    private static final String GOODS = "桃蛋批发  桃蛋小苗批发，量大从优，可拼团";

    private static Activity groupOrders() {
        MainTabActivity main = mineTab(BUYER, BUYER_PWD);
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

    @Test
    public void aGroupMadeBySellerShowsAsSucceededAndOpensItsDetail() {
        Activity shop = shopPage();
        ((com.albevik.databinding.ShopBinding) binding(shop)).waitGroupLayout.performClick();
        Activity sold = next(shop);
        waitForTexts(sold, "共10件商品，金额¥ 20");
        tap((View) withText(sold, "共10件商品，金额¥ 20").getParent(), "修改成团数");
        View edit = ShopOrdersTest.dialogView();
        ((android.widget.EditText) edit.findViewById(R.id.inputPassword)).setText("40");
        edit.findViewById(R.id.ok).performClick();
        waitFor(() -> "修改成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        MainTabActivity main = mineTab(BUYER, BUYER_PWD);
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) {
        }
        main.findViewById(R.id.re_wait_group).performClick();
        Activity groups = next(main);
        waitForTexts(groups, "园丁多肉", GOODS, "拼团成功", "40个起团-已团40", "100%");
        ViewGroup row = (ViewGroup) withText(groups, GOODS).getParent();
        row.getChildAt(3).performClick(); // the goods block (picture)
        assertTrue(next(groups) instanceof GroupOrderDetail);
    }

    private static android.widget.PopupWindow popup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void inviteFriendsSharesTheGroup() {
        Activity groups = groupOrders();
        tap((View) withText(groups, GOODS).getParent().getParent(), "邀请好友");
        waitFor(() -> popup() != null && popup().isShowing());
    }
}
