/*
 * Holds one long balance value and declares no methods of its own.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

public class TiXianResponse extends BaseResponse {
    /**
     * 余额
     */
    public long balance;
}
