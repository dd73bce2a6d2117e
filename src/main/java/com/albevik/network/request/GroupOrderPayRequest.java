/*
 * Group-order payment request (S16); chargeType is boxed, so it may stay null, and uses the same
 * 0, 1, 2 codes as the PAY_TYPE_ constants in OrderPayRequest.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

//拼团订单支付
//参数
//chargeType:  1,支付宝,2,微信,0,余额
//orderId : 订单ID
@Cmd("S16")
public class GroupOrderPayRequest extends Request {
    public String orderId;
    public Integer chargeType;

    @Override
    public String toString() {
        return "GroupOrderPayRequest{" +
                "orderId='" + orderId + '\'' +
                ", chargeType=" + chargeType +
                '}';
    }
}
