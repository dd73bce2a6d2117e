/*
 * Wraps one order as a top-level list item (getLevel returns 0). goToInventory opens the inventory
 * screen with a mutable one-element list holding just that order.
 */
package com.albevik.shoppingcart;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.mine.OrderPayActivity;

import java.util.ArrayList;
import java.util.Collections;

public class OrderGoodsItem extends ItemNode {
    public OrderPayActivity.NormalOrderBean order;

    public OrderGoodsItem(int viewType, OrderPayActivity.NormalOrderBean order) {
        super(viewType);
        this.order = order;
    }

    public void goToInventory(View view) {
        CommodityInventoryActivity.start(view.getContext(), new ArrayList<>(Collections.singletonList(order)));
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
