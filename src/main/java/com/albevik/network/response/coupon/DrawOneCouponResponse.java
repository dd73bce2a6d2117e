/*
 * Response for drawing one coupon, returning the drawn couponValue.
 */
package com.albevik.network.response.coupon;

import com.albevik.network.BaseResponse;

/**
 * description：抽取一张优惠券
 */

public class DrawOneCouponResponse extends BaseResponse {

    public int couponValue;
    public boolean flag;

    /**
     * Success here comes from flag alone, overriding what BaseResponse would decide.
     */
    @Override public boolean success() {
        return flag;
    }
}
