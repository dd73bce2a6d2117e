/*
 * Holds the server's reply to creating a postage template, which is the id of the new template.
 */
package com.albevik.network.response.shop;

import com.albevik.network.BaseResponse;

/**
 * 创建运费模版
 */

public class CreatePostageResponse extends BaseResponse{

    public String id;
}
