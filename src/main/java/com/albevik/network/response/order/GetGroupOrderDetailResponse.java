/*
 * Response carrying one group order's detail together with the systemTime sent by the server;
 * toString renders both fields on one line.
 */
package com.albevik.network.response.order;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.GroupOrderBean;

import java.util.Date;

public class GetGroupOrderDetailResponse extends BaseResponse {

    public GroupOrderBean detail;
    public Date systemTime;

    @Override
    public String toString() {
        return "GetGroupOrderDetailResponse{" +
                "detail=" + detail +
                ", systemTime=" + systemTime +
                '}';
    }
}
