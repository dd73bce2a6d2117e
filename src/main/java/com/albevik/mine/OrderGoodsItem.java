/*
 * Presents one goods line of an order as a list row whose item type and level come from the
 * caller. Its text comes from the OrderItemDetailBean, and a click opens the goods' detail page.
 */
package com.albevik.mine;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.network.bean.OrderItemDetailBean;
import com.albevik.storeshow.ProductDetailActivity;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.dialog.GroupOrderStatus;

public class OrderGoodsItem extends ItemNode {
    public OrderItemDetailBean orderItem;

    public int getStatusColor() {
        return GroupOrderStatus.getGoodsVisibility(orderItem);
    }

    public CharSequence getStatusText() {
        return GroupOrderStatus.getGoodsName(orderItem);
    }

    private int level;

    public OrderGoodsItem(int itemType, OrderItemDetailBean orderItem, int level) {
        super(itemType);
        this.orderItem = orderItem;
        this.level = level;

    }

    /**
     * Prefers the chosen spec's picture and falls back to the goods' spreadPics when no spec is
     * set.
     */
    public String getPicUrl() {
        return orderItem.getGoodsSpec() == null ? orderItem.goods.spreadPics : orderItem.getGoodsSpec().picUrl;

    }

    public CharSequence getTitle() {
        return orderItem.goods.name + " " + orderItem.goods.description;
    }

    public String getQuantityText() {
        return "数量 " + orderItem.purchaseCount;
    }

    /**
     * Formats goods.price from the goods record, so purchaseCount does not change the shown price.
     */
    public CharSequence getPriceText() {
        return MoneyFormatter.formatPriceShow(orderItem.goods.price);
    }

    public void onGoodsClick(View view) {
        ProductDetailActivity.launch(view.getContext(), orderItem.goods.id);
    }

    @Override
    public int getLevel() {
        return level;
    }
}
