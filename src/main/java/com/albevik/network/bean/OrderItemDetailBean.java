/*
 * One order line: goods, quantity, statuses and an optional specification exposed through
 * IGetGoodsSpec.
 */
package com.albevik.network.bean;

import com.albevik.data.bean.GoodsSpec;

import java.io.Serializable;

public class OrderItemDetailBean implements IGetGoodsSpec, Serializable {

    public GoodsBean goods;
    public Integer priceCount;
    public Integer purchaseCount;
    public Integer refundStatus;
    public Integer commentStatus;
    public com.albevik.data.bean.GoodsSpec specification;

    @Override
    public GoodsSpec getGoodsSpec() {
        return specification;
    }

    /**
     * Prefers the specification's agentPrice over the goods one and multiplies it by
     * purchaseCount, so 150 x 2 gives 300; a null purchaseCount throws.
     */
    public long totalClearMoney() {
        if (getGoodsSpec() == null){
            return goods.agentPrice * purchaseCount;
        }else {
            return getGoodsSpec().agentPrice * purchaseCount;
        }
    }
}
