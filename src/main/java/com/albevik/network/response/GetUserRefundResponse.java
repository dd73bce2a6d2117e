/*
 * Exposes a public OrderGoodsRefund list both directly and through getListData, which returns the
 * same reference; toString uses the list's own toString, so an unset list prints as list=null.
 */
package com.albevik.network.response;

import com.albevik.data.bean.OrderGoodsRefund;
import com.albevik.network.BaseResponse;

import java.util.List;

public class GetUserRefundResponse extends BaseResponse implements IListResponse<OrderGoodsRefund> {
    public List<OrderGoodsRefund> list;

    @Override
    public String toString() {
        return "GetUserRefundResponse{" +
                "list=" + list + '}';
    }

    @Override
    public List<OrderGoodsRefund> getListData() {
        return list;
    }
}
