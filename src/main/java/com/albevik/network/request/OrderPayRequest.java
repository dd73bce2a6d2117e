/*
 * Order payment request (S05) pairing orderId with a boxed chargeType.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S05")
public class OrderPayRequest extends Request {
    public String orderId;
    public Integer chargeType;

    /**
     * Values for chargeType, which is boxed, so it can also be left null.
     */
    public static final int PAY_TYPE_ACCOUNT = 0;
    public static final int PAY_TYPE_ALIPAY = 1;
    public static final int PAY_TYPE_WEIXIN = 2;

    @Override
    public String toString() {
        return "OrderPayRequest{" +
                "orderId='" + orderId + '\'' +
                ", chargeType=" + chargeType +
                '}';
    }
}
