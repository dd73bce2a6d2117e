/*
 * Holds one goods refund request with its amounts, dates, status codes, pictures, and linked spec,
 * goods, store and user. It also computes the goods price minus this item's share of a coupon.
 */
package com.albevik.data.bean;

import com.albevik.network.bean.GoodsBean;
import com.albevik.network.bean.IGetGoodsSpec;
import com.albevik.network.bean.StoreBean;
import com.albevik.network.response.order.GetDeliveryListResponse;

import java.io.Serializable;
import java.util.Date;

public class OrderGoodsRefund implements IGetGoodsSpec, Serializable{

    public long actualRefund;
    public long couponPrice;
    public int orderPriceCount;

    public Date createTime;
    public String description;
    public String goodsId;
    public String[] pictures;
    public Date processTime;
    public String specificationId;
    public Integer status;
    public Integer refundStatus;
    public String id;
    public Integer count;
    public Integer priceCount;
    public String memo;
    public String orderId;
    public GoodsSpec specification;
    public GoodsBean goods;
    public StoreBean store;
    public GetDeliveryListResponse.User user;

    /**
     * Worked example: goods.price 1000, couponPrice 200 and orderPriceCount 4000 give 1000 -
     * 200*1000/4000 = 1000 - 50 = 950. Integer division drops any remainder, and a null goods
     * throws NullPointerException.
     */
    public long caculate() {
        // couponPrice is multiplied by goods.price before dividing by orderPriceCount, so the
        // coupon share keeps its value. An orderPriceCount of 0 throws ArithmeticException.
        return goods.price - couponPrice * goods.price / orderPriceCount;
    }

    /**
     * Status codes for a refund. They are declared here but not read anywhere in this class.
     */
    public static final int STATUS_REJECT = -1;

    public static final int STATUS_INIT = 0;
    public static final int STATUS_AUDIT = 10;
    public static final int STATUS_PASS = 20;
    public static final int REFUND_FINISH = 100;

    public static final int UNSUPPORTREFUND = -10;

    @Override
    public GoodsSpec getGoodsSpec() {
        return specification;
    }
}
