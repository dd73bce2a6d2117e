/*
 * Passes a rewardId under command code C09 and adds nothing else.
 */
package com.albevik.network.request.coupon;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

//查看用户优惠券面额
@Cmd("C09")
public class GetCouponInfoRequest extends Request {
    public String rewardId;
}
