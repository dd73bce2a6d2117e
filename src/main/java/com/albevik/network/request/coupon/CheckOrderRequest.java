/*
 * Carries only an order id, sent under command code C03.
 */
package com.albevik.network.request.coupon;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

//检查当前订单能使用的平台优惠券个数
@Cmd("C03")
public class CheckOrderRequest extends Request {
    public String orderId;
}
