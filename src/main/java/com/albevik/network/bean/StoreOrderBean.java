/*
 * Groups order lines under one store, acting as a StoreInfo header and being Serializable. It
 * totals the purchase counts of its detail items and keeps freight boxed so that a missing value
 * can be told apart from zero.
 */
package com.albevik.network.bean;

import com.albevik.mine.StoreHeaderItem;

import java.io.Serializable;
import java.util.List;

public class StoreOrderBean implements StoreHeaderItem.StoreInfo, Serializable {
    public String storeId;//店铺id
    public String storeName; //店铺名称
    public String storeImg;//店铺头像
    public int priceCount;
    public List<OrderItemDetailBean> detail;//订单商品详情
    /***订单商品的邮费*/
    public Integer freight;//邮费
    public int mailType;

    public String remarks;

    /**
     * True only when no freight value was given; a freight of 0 returns false.
     */
    public boolean isNullFreight() {
        return freight == null;
    }

    /**
     * Sums purchaseCount over every detail item; for example, counts 2 and 3 give 5. An empty list
     * gives 0, and detail must be non-null or the loop throws.
     */
    public int getTotalCount() {
        int totalCount = 0;
        for (int i = 0; i < detail.size(); i++) {
            totalCount += detail.get(i).purchaseCount;
        }
        return totalCount;
    }

    /**
     * Omits freight, mailType and remarks.
     */
    @Override
    public String toString() {
        return "StoreOrderBean{" +
                "storeId='" + storeId + '\'' +
                ", storeName='" + storeName + '\'' +
                ", storeImg='" + storeImg + '\'' +
                ", priceCount=" + priceCount +
                ", detail=" + detail +
                '}';
    }

    @Override
    public CharSequence getName() {
        return storeName;
    }

    @Override
    public String getStoreImage() {
        return storeImg;
    }

    @Override
    public String getStoreId() {
        return storeId;
    }
}
