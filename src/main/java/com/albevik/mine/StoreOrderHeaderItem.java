/*
 * A store header row that also shows a postage line, worked out once from the store's order bean.
 */
package com.albevik.mine;

import com.albevik.network.response.order.GetNewestGoodsInfoResponse;
import com.albevik.ui.PageView;
import com.albevik.utils.MoneyFormatter;

public class StoreOrderHeaderItem extends StoreHeaderItem {
    public PageView callback;

    public GetNewestGoodsInfoResponse.StoreOrderListBean storeOrder;
    public String postageText = "";

    public StoreOrderHeaderItem(int level, StoreInfo storeInfo) {
        super(level, storeInfo);
        // The StoreInfo passed in must really be a StoreOrderListBean, or this cast throws
        // ClassCastException.
        storeOrder = (GetNewestGoodsInfoResponse.StoreOrderListBean) storeInfo;

        // With a threshold the text names the amount from ruleMoney. Without one it reads as plain
        // free shipping.
        if (storeOrder.isSetPostageHaveMenKan()) {
            postageText = "满" + MoneyFormatter.formatCents(storeOrder.ruleMoney) + "元包邮";
        } else {
            postageText = "包邮";
        }
    }
}
