/*
 * Response returning the created group order as a GroupOrderBean in orderDetail; toString renders
 * it on one line.
 */
package com.albevik.network.response.order;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.GroupOrderBean;

/**
 * description：拼团创建
 */

public class GroupPublishWholeSellResponse extends BaseResponse {
    public GroupOrderBean orderDetail;

    @Override
    public String toString() {
        return "GroupPublishWholeSellResponse{" +
                "orderDetail=" + orderDetail +
                '}';
    }
}
