/*
 * Holds a single string, data, which this class neither parses nor checks.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

public class OrderPayResponse extends BaseResponse {
    /**
     * 支付返回数据
     */
    public String data;
}
