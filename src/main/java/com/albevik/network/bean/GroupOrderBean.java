/*
 * Group-purchase order holding store orders, address, group details and amounts, with a helper
 * that flattens its item lines.
 */
package com.albevik.network.bean;

import com.albevik.network.response.GetAddressListResponse;
import com.albevik.network.response.order.PublishWholeSellResposne;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GroupOrderBean {

    public String id;
    public Integer priceCount;
    public Integer status;
    public Date createTime;
    public Date deliverTime;
    public Date takeTime;
    public Integer chargeType;
    public List<StoreOrderBean> storeOrders;
    public GetAddressListResponse.Address address;
    public Integer isDirectMail;
    public Integer mailPrice;
    public long amountPayable;
    public PublishWholeSellResposne.GroupBean group;
    public Date systemTime;

    /**
     * Collects every detail line from each store order into a new list, store by store and in line
     * order; the result is separate from the nested lists, and a null storeOrders or detail list
     * throws.
     */
    public List<OrderItemDetailBean> getAllGoods() {
        List<OrderItemDetailBean> orders = new ArrayList<OrderItemDetailBean>();
        List<StoreOrderBean> storeOrders = this.storeOrders;
        for (int idx = 0; idx < storeOrders.size(); idx++) {
            List<OrderItemDetailBean> orderItemDetailBeens = storeOrders.get(idx).detail;
            for (int sndx = 0; sndx < orderItemDetailBeens.size(); sndx++) {
                orders.add(orderItemDetailBeens.get(sndx));
            }
        }
        return orders;
    }
}
