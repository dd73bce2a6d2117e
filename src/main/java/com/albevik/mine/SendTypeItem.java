/*
 * Order subtotal row: it shows the goods count and price, and either the freight amount or the
 * mail type name. The choice depends on whether storeOrder has a freight value.
 */
package com.albevik.mine;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.network.bean.StoreOrderBean;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.dialog.MailHelper;

public class SendTypeItem extends ItemNode {
    private int level;
    private int goodsCount;
    public String sendLabel;

    private long price;
    private int mailType;
    private StoreOrderBean storeOrder;

    private boolean hasNoFreight() {
        // A null freight means the delivery method is shown instead of a charge.
        return storeOrder.freight == null;
    }

    public SendTypeItem(long price, int mailType, int level, int goodsCount, StoreOrderBean storeOrder) {
        super(1);

        this.mailType = mailType;
        this.price = price;
        this.level = level;
        this.goodsCount = goodsCount;
        this.sendLabel = "配送方式";
        this.storeOrder = storeOrder;
        // Chooses the label by the same test that getFreightText uses, so the label and the value
        // below it always agree.
        if (hasNoFreight()) {
            sendLabel = "配送方式";
        } else {
            sendLabel = "运费";
        }
    }

    public String getSummaryText() {
        // With goodsCount 3 this gives "共3件商品,小计：".
        return "共" + goodsCount + "件商品,小计：";
    }

    @Override
    public int getLevel() {
        return level;
    }

    public CharSequence getPriceText() {
        return MoneyFormatter.formatPriceShow(price);
    }

    public CharSequence getFreightText() {
        // Both prices pass through MoneyFormatter.formatPriceShow; with no freight, the mail
        // type's name is shown.
        return hasNoFreight() ? MailHelper.getMailTypeName(mailType) : MoneyFormatter.formatPriceShow(storeOrder.freight);
    }

    public void onItemClick(View view) {
    }
}
