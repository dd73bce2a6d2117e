/*
 * A summary row for one order, holding the values its layout shows: the creation time, a
 * shipping-type name looked up from distance, the item count and a freight label.
 */
package com.albevik.mine;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.dialog.MailHelper;

/**
 * Summary row for an order. getLevel returns the level given to the constructor, which picks the layout.
 */
public class OrderSummaryItem extends ItemNode {

    private long createTime;
    private int level;

    //商品数量
    private int itemCount;

    private int distance;
    private long updateTime;
    private CharSequence freightText;

    public OrderSummaryItem(long createTime, int distance, int level, int itemCount, long updateTime, Integer ruleMoney) {
        super(1);
        this.distance = distance;
        this.createTime = createTime;
        this.level = level;
        this.itemCount = itemCount;
        this.updateTime = updateTime;
        // A missing or zero rule amount gives just the plain freight label. Any other value adds
        // the free-shipping threshold through formatCents.
        if (ruleMoney == null || ruleMoney == 0) {
            freightText = "运费" ;
        } else {
            freightText = "运费" + "(满" + MoneyFormatter.formatCents(ruleMoney) + "元包邮)";
        }

    }

    /**
     * With itemCount 3 this gives "共3件商品,小计：", and the layout puts the subtotal after it.
     */
    public String getSummaryText() {
        return "共" + itemCount + "件商品,小计：";
    }

    @Override
    public int getLevel() {
        return level;
    }

    /**
     * createTime is passed straight to formatPriceShow, so what is shown is whatever that
     * formatter makes from the raw long.
     */
    public CharSequence getCreateTimeText(){

        return MoneyFormatter.formatPriceShow(createTime);
    }


    /**
     * distance is used as a key into MailHelper's shipping-type names, not as a length.
     */
    public String getDistanceText() {
        return MailHelper.getMailTypeName(distance);
    }

    public void onItemClick(View view) {
    }
}
