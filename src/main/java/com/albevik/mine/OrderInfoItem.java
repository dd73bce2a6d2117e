/*
 * Builds the summary row for an order, reading freight and remarks from its first store order.
 * Labels and visibilities are set in the constructor from order and orderType, while amounts are
 * formatted on each getter call; copy puts the order id on the clipboard and shows a toast.
 */
package com.albevik.mine;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.network.bean.OrderBean;
import com.albevik.network.bean.StoreOrderBean;
import com.albevik.utils.AppUtils;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.OrderDateUtils;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.MailHelper;
import com.albevik.utils.dialog.ToastUtils;

public class OrderInfoItem extends ItemNode {
    public OrderBean order;
    public StoreOrderBean storeOrder;
    public String freightLabel;
    public String remarkText;
    public CharSequence couponText;
    public int couponVisibility;
    public int freightVisibility;
    public int remarkVisibility;
    private int orderType;

    /**
     * order.storeOrders must hold at least one entry, since the first one is read here; the coupon
     * row hides when couponPrice is 0.
     */
    public OrderInfoItem(int itemType, OrderBean order, int orderType) {
        super(itemType);
        this.order = order;
        this.orderType = orderType;
        couponText = MoneyFormatter.formatNegativePrice(order.couponPrice);
        couponVisibility = order.couponPrice == 0 ? View.GONE : View.VISIBLE;
        freightVisibility = hasMultipleStores() ? View.GONE : View.VISIBLE;
        storeOrder = order.storeOrders.get(0);
        freightLabel = storeOrder.isNullFreight() ? "配送方式" : "运费";
        // With orderType 0 and two or more store orders the remark row hides, matching
        // hasMultipleStores; otherwise it hides for orderType -1 or empty remarks.
        if (orderType == 0 && order.storeOrders.size() > 1) {
            remarkVisibility = View.GONE;
        } else
            remarkVisibility = orderType == -1 || StringUtils.isEmpty(storeOrder.remarks) ? View.GONE : View.VISIBLE;
        remarkText = StringUtils.isEmpty(storeOrder.remarks) ? "" : "订单备注：" + storeOrder.remarks;
    }


    @Override
    public int getLevel() {
        return 0;
    }

    public String getOrderIdText() {
        return "订单编号：" + order.id;
    }

    public String getCreateTimeText() {
        return "下单时间：" + OrderDateUtils.formatDate(order.createTime, "yyyy-MM-dd HH:mm:ss");
    }

    public CharSequence getPriceCountText() {
        return MoneyFormatter.formatPriceShow(order.priceCount);
    }

    private boolean hasMultipleStores() {
        return orderType == 0 && order.storeOrders.size() > 1;
    }

    public CharSequence getPaymentAmountText() {
        // When amountPayable is 0 the price total is shown instead, so amountPayable 0 with
        // priceCount 1200 displays the formatted 1200.
        return MoneyFormatter.formatPriceShow(order.amountPayable==0?order.priceCount:order.amountPayable);

    }

    public String getPaymentLabel() {
        // Only orderType 0 and -1 get the payable label; 1, 20, 30 and any other value end with
        // the paid label.
        switch (orderType) {
            case 0:
            case -1:
                return "需付款：";
            case 1:
            case 20:
            case 30:
                return "实付款：";
        }
        return "实付款：";
    }

    public CharSequence getFreightText() {
        // Without freight, shows the name of the order's mailType instead of an amount.
        if (storeOrder.isNullFreight()) {
            return MailHelper.getMailTypeName(order.mailType);
        }
        return MoneyFormatter.formatPriceShow(storeOrder.freight);
    }


    public void copy(View view) {
        AppUtils.copy(view.getContext(), order.id);
        ToastUtils.showToastAsync(view.getContext(), "复制成功");
    }

}
