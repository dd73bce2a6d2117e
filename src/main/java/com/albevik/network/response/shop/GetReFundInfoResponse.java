/*
 * Holds the refund information for one ordered item as a single OrderGoodsRefund object.
 */
package com.albevik.network.response.shop;

import com.albevik.data.bean.OrderGoodsRefund;
import com.albevik.network.BaseResponse;

/**
 * 获取退款信息
 */

public class GetReFundInfoResponse extends BaseResponse {

    public OrderGoodsRefund orderGoodsRefund;

}
