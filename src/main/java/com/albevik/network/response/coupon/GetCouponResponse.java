/*
 * Response listing coupons available to claim; getListData hands the list field unchanged to
 * IListResponse consumers.
 */
package com.albevik.network.response.coupon;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.CouponBean;
import com.albevik.network.response.IListResponse;

import java.util.List;

/**
 * description：获取所有可以领取的优惠券
 */

public class GetCouponResponse extends BaseResponse implements IListResponse<CouponBean> {

    public List<CouponBean> list;

    @Override public List<CouponBean> getListData() {
        return list;
    }
}
