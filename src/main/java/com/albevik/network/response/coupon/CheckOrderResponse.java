/*
 * Order-check response holding an integer type code; OK names the value 1 so callers can compare
 * against it.
 */
package com.albevik.network.response.coupon;

import com.albevik.network.BaseResponse;

public class CheckOrderResponse extends BaseResponse {

    public static final int OK = 1;
    public int type;
}
