/*
 * Response carrying one receiveId string on top of BaseResponse.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

public class DrawPrizeResponse extends BaseResponse {

    public String receiveId;

}
