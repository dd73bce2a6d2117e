/*
 * Pairs a coupon with the user's copy of it, and sorts coupons by value with the largest first.
 */
package com.albevik.network.bean;

import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CouponBean implements Comparable<CouponBean> {


    public UseCouponBean couponUser;
    public CouponBean1 coupon;

    /**
     * Subtracting this value from the other's gives descending order, so values 5 and 20 sort as
     * 20, 5.
     */
    @Override
    public int compareTo(@NonNull CouponBean another) {
        return another.coupon.couponValue - this.coupon.couponValue;
    }


    public static class UseCouponBean {
        public Date useEndTime;
        public String id;

    }

    /**
     * Sorts the caller's list in place before taking the first entry; an empty list makes get(0)
     * throw.
     */
    public static CouponBean1 maxCanCoupon(List<CouponBean> couponBeanList) {
        Collections.sort(couponBeanList);
        return couponBeanList.get(0).coupon;
    }


    public static class CouponBean1 {
        public String couponName;
        public int couponValue;
        public int minAmount;

    }
}
