package com.albevik.network.response;

import com.albevik.network.BaseResponse;

/**
 * 商品上下架
 */
public class GoodsPutAwayResponse extends BaseResponse {

}
