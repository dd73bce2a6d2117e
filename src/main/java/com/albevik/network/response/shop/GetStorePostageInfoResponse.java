/*
 * Holds a store's postage settings: a conditional mail id, a description, an int switch, a money
 * threshold and a freight amount.
 */
package com.albevik.network.response.shop;

import com.albevik.network.BaseResponse;

public class GetStorePostageInfoResponse extends BaseResponse {

    public String conditionalMailId;
    public String desc;
    public int    openConditionalMail;
    /**
     * These two are boxed, so they stay null when not set, whereas the int switch defaults to 0.
     */
    public Integer   ruleMoney;
    public Integer  freight;

    @Override
    public String toString() {
        // The text begins with the parent's toString and leaves out freight.
        return super.toString() + "GetStorePostageInfoResponse{" +
                "conditionalMailId='" + conditionalMailId + '\'' +
                ", desc='" + desc + '\'' +
                ", openConditionalMail=" + openConditionalMail +
                ", ruleMoney=" + ruleMoney +
                '}';
    }
}
