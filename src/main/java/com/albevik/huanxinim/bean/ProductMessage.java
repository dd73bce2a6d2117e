package com.albevik.huanxinim.bean;

import com.albevik.network.bean.GoodsBean;
import com.albevik.utils.MoneyFormatter;

import java.io.Serializable;

/**
 * A goods card sent in a chat. It travels as JSON in the message attribute "ProductMessage" and
 * as a Serializable extra "productMessage" into the chat screen.
 * sellType tells what a tap on the card opens: 1 the goods' detail page (goodsId), 2 the group
 * buy's page (grouponId).
 */
public class ProductMessage implements Serializable {
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_GROUP = 2;

    public int sellType;
    public String description;
    public String name;
    /**
     * The price as shown, already formatted.
     */
    public String price;
    public String spreadPics;
    public String goodsId;
    public String grouponId;
    /**
     * Set while the goods is in a discount activity; the card then shows both prices.
     */
    public ActiveMoney activeMoney;

    public ProductMessage() {
    }

    public ProductMessage(int sellType, String description, String name, String price, String spreadPics,
                          String goodsId, ActiveMoney activeMoney) {
        this.sellType = sellType;
        this.description = description;
        this.name = name;
        this.price = price;
        this.spreadPics = spreadPics;
        this.goodsId = goodsId;
        this.activeMoney = activeMoney;
    }

    /**
     * A goods card for goodsBean: price as the goods' list shows it, the discount pair while its
     * activity runs.
     */
    public static ProductMessage create(GoodsBean goodsBean) {
        ActiveMoney activeMoney = null;
        if (goodsBean.inActiveDuration()) {
            activeMoney = new ActiveMoney(goodsBean.price, goodsBean.discountPrice);
        }
        return new ProductMessage(TYPE_GOODS, goodsBean.description, goodsBean.name,
                MoneyFormatter.formatGoodsMoney(goodsBean).toString(), goodsBean.spreadPics, goodsBean.id, activeMoney);
    }

    /**
     * A group-buy card: a tap opens the group grouponId.
     */
    public static ProductMessage createGroup(GoodsBean goodsBean, String grouponId, long groupPrice) {
        ProductMessage message = new ProductMessage(TYPE_GROUP, goodsBean.description, goodsBean.name,
                MoneyFormatter.formatPriceShow(groupPrice).toString(), goodsBean.spreadPics, goodsBean.id, null);
        message.grouponId = grouponId;
        return message;
    }

    public static class ActiveMoney implements Serializable {
        /**
         * Original price in cents.
         */
        public long price;
        /**
         * Price during the activity, in cents.
         */
        public Integer discountPrice;

        public ActiveMoney() {
        }

        public ActiveMoney(long price, Integer discountPrice) {
            this.price = price;
            this.discountPrice = discountPrice;
        }
    }
}
