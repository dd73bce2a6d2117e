/*
 * Wraps one refund record for data binding. Its getters for text, visibility and title read
 * through to orderGoodsRefund and pass it to RefundApi or GroupOrderStatus. Its click handlers
 * open the store page or the refund handling page for the record's ids.
 */
package com.albevik.mine;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.data.bean.OrderGoodsRefund;
import com.albevik.mine.myshop.HandleRefundActivity;
import com.albevik.mine.myshop.postage.RefundApi;
import com.albevik.storeshow.StoreDetailActivity;
import com.albevik.utils.dialog.GroupOrderStatus;

public class RefundViewModel extends ItemNode {
    public String picUrl;
    public OrderGoodsRefund orderGoodsRefund;

    public RefundViewModel(OrderGoodsRefund refund) {
        super(-1);
        this.orderGoodsRefund = refund;
        // Uses the picture of the goods spec when there is one, and otherwise the goods'
        // spreadPics.
        picUrl = refund.getGoodsSpec() == null ? orderGoodsRefund.goods.spreadPics : orderGoodsRefund.getGoodsSpec().picUrl;
    }

    public String getNameAndDescription() {
        // Name and description are joined with no separator.
        return orderGoodsRefund.goods.name + orderGoodsRefund.goods.description;
    }

    public String getRefundStatusText() {
        return RefundApi.refundStatusText(orderGoodsRefund.status);
    }

    public int getRefundVisibility() {
        return GroupOrderStatus.getGoodsVisibility(orderGoodsRefund);
    }

    public CharSequence getTitle() {
        return GroupOrderStatus.getGoodsName(orderGoodsRefund);
    }

    public void onStoreClick(View view) {
        StoreDetailActivity.start(view.getContext(), orderGoodsRefund.store.id);
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public void onReturnClick(View view) {
        HandleRefundActivity.startWithNeedHandle(view.getContext(), orderGoodsRefund.id, false, false);
    }

    public String getOrderIdText() {
        return "订单号：" + orderGoodsRefund.orderId;
    }
}
