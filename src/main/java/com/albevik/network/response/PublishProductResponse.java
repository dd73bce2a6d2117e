/*
 * Adds a single public id string to BaseResponse and no other fields or methods.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

/**
 * 商品新增
 */
public class PublishProductResponse extends BaseResponse {

    public String id;

}
