/*
 * A refund row for one goods refund. It exposes picture, title, price, status and quantity texts
 * for binding. showActions switches between the refund-action and delivery views and is passed on
 * when the row opens the handling screen.
 */
package com.albevik.mine.myshop;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.data.bean.OrderGoodsRefund;
import com.albevik.mine.myshop.postage.RefundApi;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.dialog.GroupOrderStatus;

public class RefundGoodsItem extends ItemNode {

    public OrderGoodsRefund refund;

    //图片url
    public String picUrl;

    public boolean showActions;

    public RefundGoodsItem(OrderGoodsRefund refund, boolean showActions) {
        super(1);
        this.refund = refund;
        this.showActions = showActions;
        // The spec picture is used when the refund has a spec; otherwise the goods' spreadPics.
        this.picUrl = refund.getGoodsSpec() == null ? refund.goods.spreadPics : refund.getGoodsSpec().picUrl;
    }

    public int getQuantity() {
        return GroupOrderStatus.getGoodsVisibility(refund);
    }

    public CharSequence getRefundDesc() {
        return GroupOrderStatus.getGoodsName(refund);
    }

    public CharSequence getPriceText() {
        return MoneyFormatter.formatPriceShow(refund.priceCount);
    }

    public CharSequence getTitleText() {
        return refund.goods.name + "  " + refund.goods.description;
    }

    public void onItemClick(View view) {
        HandleRefundActivity.startWithNeedHandle(view.getContext(), refund.id, showActions, true);
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * The two visibilities are always opposite, so exactly one of the action and delivery areas
     * shows.
     */
    public int getRefundVisibility() {
        return showActions ? View.VISIBLE : View.GONE;
    }

    public int getDeliveryVisibility() {
        return showActions ? View.GONE : View.VISIBLE;
    }

    public String getStatusText() {
        return RefundApi.refundStatusText(refund.status);
    }
}
