/*
 * Response for creating a red package. The created reward sits two levels down, under
 * rewardAndRewardDetail.reward, and that RewardBean carries its money, name, detail, time range
 * and residue counts.
 */
package com.albevik.network.response.coupon;

import com.albevik.network.BaseResponse;

public class CreateRedPackageResponse extends BaseResponse {

    public RewardAndRewardDetail rewardAndRewardDetail;


    public static class RewardAndRewardDetail {

        public RewardBean reward;
    }

    public static class RewardBean {

        public String id;
        public int money;

        public String name;

        public String detail;

        public long startTime;

        public long endTime;


        public int residue;
        public boolean isNewRecord;
        public int number;

    }

}
