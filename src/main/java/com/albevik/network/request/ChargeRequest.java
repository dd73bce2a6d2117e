/*
 * Request for command U30 with an amount and a chargeType matching PAY_TYPE_ALIPAY (1) or
 * PAY_TYPE_WEIXIN (2).
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U30")
public class ChargeRequest extends Request {
    public static  final int PAY_TYPE_ALIPAY=1;
    public static final int PAY_TYPE_WEIXIN=2;
    public int money;
    public Integer  chargeType; //  充值方式 1  支付宝;  2  微信
}
