package com.albevik.shoppingcart;

import android.content.Intent;
import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.mine.OrderPayActivity;

public class OrderGoodsItem extends ItemNode {
    public OrderPayActivity.NormalOrderBean order;

    public OrderGoodsItem(int viewType, OrderPayActivity.NormalOrderBean order) {
        super(viewType);
        this.order = order;
    }

    public void goToInventory(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), CommodityInventoryActivity.class));
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
