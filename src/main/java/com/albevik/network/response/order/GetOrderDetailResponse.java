/*
 * Response carrying one ordinary order's detail and the server's systemTime, both rendered by
 * toString.
 */
package com.albevik.network.response.order;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.OrderBean;

import java.util.Date;

public class GetOrderDetailResponse extends BaseResponse {
    public OrderBean detail;
    public Date systemTime;

    @Override
    public String toString() {
        return "GetOrderDetailResponse{" +
                "detail=" + detail +
                ", systemTime=" + systemTime +
                '}';
    }
}
