/*
 * Holds display text for one order row. Apart from remark, the two visibility flags and the bean
 * taken in the constructor, every field starts unset and is left for the caller to fill. The level
 * passed in goes straight to ItemNode.
 */
package com.albevik.mine.accountinfo;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.network.bean.OrderItemDetailBean;

public class OrderItemViewModel extends ItemNode {
    public String title;
    public CharSequence dateText;
    public CharSequence priceText;
    public CharSequence countText;
    public CharSequence statusText;
    public CharSequence amountText;
    public CharSequence nameText;
    public CharSequence remark = "";
    /**
     * Hidden by default, while detailVisibility starts visible. Both hold View visibility
     * constants.
     */
    public int stateVisibility = View.GONE;
    // Read by the item_accountdetail binding.
    public CharSequence orderNumberText;
    public CharSequence typeText;
    public CharSequence countconvertText;
    public CharSequence companyText;
    public CharSequence numconvertText;
    public CharSequence floatRightText;
    public CharSequence noteText;
    public int detailVisibility = View.VISIBLE;
    OrderItemDetailBean orderItem;

    public OrderItemViewModel(int level, OrderItemDetailBean bean) {
        super(level);
        this.orderItem = bean;
    }
}
