/*
 * Builds a standard order under S10: order groups the address, the purchased goods and per-store
 * remarks, while couponUserId sits beside it at the top level rather than inside the bean.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

import java.io.Serializable;
import java.util.List;

@Cmd("S10")
public class NormalOrderRequest extends Request {
    //拼团订单请用PublishGroupOrderRequest

    public OrderBean order;
    public String couponUserId; //使用优惠券

    /**
     * A single addressId covers every item in the list.
     */
    public static class OrderBean implements Serializable {
        public String addressId;
        public List<PurchaseGoods> items;
        public List<StoreOrderRemark> storeOrderRemarksList;
    }

    /**
     * Plain holder; like the other nested types it implements Serializable.
     */
    public static class StoreOrderRemark implements Serializable {
        public String storeId;
        public String remarks;
    }

    public static class PurchaseGoods implements Serializable {
        public String goodsId;
        /**
         * Held as a String rather than a number, e.g. "2" for two units.
         */
        public String purchaseCount;
        public String specificationId;
    }
}
