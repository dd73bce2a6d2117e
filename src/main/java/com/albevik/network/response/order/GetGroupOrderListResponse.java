/*
 * Response listing group orders together with a systemTime from the server. getListData hands the
 * list field to IListResponse consumers, and toString renders both the list and the time.
 */
package com.albevik.network.response.order;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.GroupOrderBean;
import com.albevik.network.response.IListResponse;

import java.util.Date;
import java.util.List;

public class GetGroupOrderListResponse extends BaseResponse implements IListResponse<GroupOrderBean> {


    public Date systemTime;

    public List<GroupOrderBean> list;

    @Override
    public List<GroupOrderBean> getListData() {
        return list;
    }

    @Override
    public String toString() {
        return "GetGroupOrderListResponse{" +
                "list=" + list +
                ", systemTime=" + systemTime +
                '}';
    }
}
