/*
 * Response carrying one ordinary OrderBean as orderDetail; toString renders it on one line.
 */
package com.albevik.network.response.order;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.OrderBean;

public class NormalOrderResponse extends BaseResponse {

    public OrderBean orderDetail;

    @Override
    public String toString() {
        return "NormalOrderResponse{" +
                "orderDetail=" + orderDetail +
                '}';
    }
}
