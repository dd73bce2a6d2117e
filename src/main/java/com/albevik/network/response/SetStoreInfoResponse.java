package com.albevik.network.response;

import com.albevik.network.BaseResponse;

/**
 * 店铺设置返回
 */
public class SetStoreInfoResponse extends BaseResponse {

}
