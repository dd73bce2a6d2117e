/*
 * Response listing OrderBean records; the list is private, so outside code reads it through
 * getListData from IListResponse.
 */
package com.albevik.network.response.order;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.OrderBean;
import com.albevik.network.response.IListResponse;

import java.util.List;

public class GetMaiJiaOrderListResponse extends BaseResponse implements IListResponse<OrderBean> {

    private List<OrderBean> list;


    @Override
    public List<OrderBean> getListData() {
        return list;
    }
}
