/*
 * Row, always at level 1, that opens OrderDetailActivity for its order, passing the order id as
 * "orderId" and the given status as "status".
 */
package com.albevik.mine;

import android.content.Intent;
import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.network.bean.OrderBean;

public class OrderLinkItem extends ItemNode {
    public String label;

    public OrderLinkItem(int itemType, String label, OrderBean order, int status) {
        super(itemType);
        this.label = label;
        this.order = order;
        this.status = status;
    }

    private OrderBean order;

    @Override
    public int getLevel() {
        return 1;
    }

    private int status;

    /**
     * Uses the same extras as PendingOrderItem.onOrderDetailClick, so the detail screen receives
     * the same keys from both rows.
     */
    public void onDetailClick(View view) {
        Intent intent = new Intent(view.getContext(), OrderDetailActivity.class);
        intent.putExtra("orderId", order.id);
        intent.putExtra("status", status);
        view.getContext().startActivity(intent);
    }


}
