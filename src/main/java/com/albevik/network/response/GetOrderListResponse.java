/*
 * Response listing OrderBean entries through IListResponse together with a systemTime date, and
 * toString prints both.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.OrderBean;

import java.util.Date;
import java.util.List;

public class GetOrderListResponse extends BaseResponse implements IListResponse<OrderBean> {

    public List<OrderBean> list;

    public Date systemTime;

    @Override public String toString() {
        return "GetOrderListResponse{" + "list=" + list + ", systemTime=" + systemTime + '}';
    }

    @Override
    public List<OrderBean> getListData() {
        return list;
    }
}
