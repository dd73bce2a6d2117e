/*
 * Adds only the id string to BaseResponse; no methods are declared.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

public class UserRefundResponse extends BaseResponse {
    /**
     * 退款编号
     */
    public String id;
}
