/*
 * Opens the shop's bill from the shop dashboard, finds a settled order's row by its +35元 amount,
 * and checks that its detail page shows the order number, status, item, prices and total.
 */
package com.albevik.account;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.albevik.databinding.ShopBinding;
import com.albevik.mine.AccountSellActivity;
import com.albevik.mine.accountinfo.AccountListDetailActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** The detail of a record booked from an order (the shop's bill row of a settled order). */
public class OrderRecordTest extends AccountTests {

    @Test
    public void settledOrderRecordOpensItsDetail() {
        Activity shop = openShop("13800000003");
        ((ShopBinding) binding(shop)).accountDetailText.performClick();
        Activity bill = followTo(shop, AccountSellActivity.class);
        waitFor(() -> texts(bill).contains("+35元"));
        List<RecyclerView> lists = new ArrayList<>();
        findAll(bill.findViewById(android.R.id.content), RecyclerView.class, lists);
        RecyclerView list = lists.get(0);
        View row = null;
        // Scans the laid-out rows; the last one containing +35元 is kept, and row stays null if
        // none is bound.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains("+35元")) row = list.getChildAt(i);
        row.performClick();
        Activity detail = followTo(bill, AccountListDetailActivity.class);
        // Goods 25元 plus freight 10元 gives the +35元 shown on the row.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(java.util.Arrays.asList(
                "订单编号：o3", "结算", "日轮玉生石花 x 1", "商品总价：25元", "运费：10元", "+35元")));
    }
}
