/*
 * Group-order variant of the newest goods info, holding one StoreOrderListBean.
 */
package com.albevik.network.response.order;

import com.albevik.network.BaseResponse;

public class GetGroupNewestGoodsInfoResponse extends BaseResponse {
    public GetNewestGoodsInfoResponse.StoreOrderListBean storeOrder;
}
