/*
 * Starts a group order under S01; AddGroupOrderRequest extends it, so any field added here is also
 * carried when joining a group.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S01")
public class PublishGroupOrderRequest extends Request {
    public String couponUserId;

    public String goodsId;//发起拼团时才需要
    public String purchaseCount;//购买商品的数量,发起拼团时才需要
    public String addressId;
    /**
     * Boxed, so it stays null when no mail type is chosen.
     */
    public Integer mailType;
}
