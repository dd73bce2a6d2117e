/*
 * Response holding the rewardUrl returned by the coupon-info request.
 */
package com.albevik.network.response.coupon;

import com.albevik.network.BaseResponse;

/**
 * description：获取领取优惠券信息
 */

public class GetCouponInfoResponse extends BaseResponse {

    public String rewardUrl;
}
