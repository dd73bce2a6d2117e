/*
 * Carries OrderGoodsRefund records in a private field, so getListData from IListResponse is the
 * accessor that code outside this class uses to read them.
 */
package com.albevik.network.response;

import com.albevik.data.bean.OrderGoodsRefund;
import com.albevik.network.BaseResponse;

import java.util.List;

public class GetRefundListResponse extends BaseResponse implements IListResponse<OrderGoodsRefund> {

    private List<OrderGoodsRefund> list;

    @Override
    public List<OrderGoodsRefund> getListData() {
        return list;
    }
}
