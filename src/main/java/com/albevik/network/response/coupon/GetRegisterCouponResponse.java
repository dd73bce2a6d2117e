/*
 * Response for new-user coupons. Each RegisterCoupon's canGet rule, status 0, drives both
 * getCanGetList and haveGetCoupon over registGiveRewardList. parseStatus turns the same status
 * into a display label.
 */
package com.albevik.network.response.coupon;

import com.albevik.network.BaseResponse;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description：新人领券
 */

public class GetRegisterCouponResponse extends BaseResponse {


    public List<RegisterCoupon> registGiveRewardList;

    /**
     * Builds a fresh list, so callers may change it without touching registGiveRewardList; when
     * CollectionUtils.isNotEmpty rejects the source, an empty list is returned, not null.
     */
    public List<RegisterCoupon> getCanGetList(){
        List<RegisterCoupon> canGetList=new ArrayList<>();
        if(!CollectionUtils.isNotEmpty(registGiveRewardList)){
            return canGetList;
        }
        for (int i = 0; i <registGiveRewardList.size() ; i++) {
            if(registGiveRewardList.get(i).canGet()){
                canGetList.add(registGiveRewardList.get(i));
            }
        }
        return canGetList;

    }

    /**
     * Returns true as soon as one coupon still has status 0, so it reports that a claimable coupon
     * exists; a source rejected by CollectionUtils.isNotEmpty gives false.
     */
    public boolean haveGetCoupon(){
        if(!CollectionUtils.isNotEmpty(registGiveRewardList)){
            return false;
        }
        for (int i = 0; i <registGiveRewardList.size() ; i++) {
            if(registGiveRewardList.get(i).canGet()){
                return true;
            }
        }
        return false;
    }
    public static class RegisterCoupon {

        public String id;

        public String name;

        public String ruleDesc;

        public String expiredTimeDesc;

        public String couponName;

        public int minAmount;

        public int couponValue;

        public int money;

        public int status;

        /**
         * Only a coupon not yet drawn (status 0) can be claimed.
         */
        public boolean canGet() {
            return status == 0;
        }

        /**
         * Status 0 gives the claim label; status 1 and every other value fall back to the
         * already-claimed label set before the switch.
         */
        public String parseStatus() {
            String str = "已领取";
            switch (status) {
                case 0:
                    str = "领取";
                    break;
                case 1:
                    str = "已领取";
                    break;
            }
            return str;
        }
    }
}
