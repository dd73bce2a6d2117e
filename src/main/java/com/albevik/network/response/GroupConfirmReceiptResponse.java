package com.albevik.network.response;

import com.albevik.network.BaseResponse;

/**
 * 拼团确认收货
 */
public class GroupConfirmReceiptResponse extends BaseResponse {

}
