/*
 * Holds the server's reply to a product detail query as a single GoodsBean.
 */
package com.albevik.network.response.shop;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.GoodsBean;

/**
 * 获取商品详情的返回
 *
 */

public class GetProductDetailResponse extends BaseResponse {

    public GoodsBean goods;
}
