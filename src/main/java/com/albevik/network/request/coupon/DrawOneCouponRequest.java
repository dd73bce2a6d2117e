/*
 * Claims a single coupon under L17; the only constructor takes the coupon id, so the class has no
 * no-argument constructor.
 */
package com.albevik.network.request.coupon;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("L17")
public class DrawOneCouponRequest extends Request {
    public DrawOneCouponRequest(String couponId){
        this.couponId = couponId;
    }
    public String couponId;//优惠券id
}
