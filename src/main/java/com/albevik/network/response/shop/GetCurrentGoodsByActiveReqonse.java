/*
 * Holds the server's list of goods for one activity. It implements IListResponse so that generic
 * list-handling code can read the goods through getListData.
 */
package com.albevik.network.response.shop;

import com.albevik.data.bean.CurrentActiveGoodsBean;
import com.albevik.network.BaseResponse;
import com.albevik.network.response.IListResponse;

import java.util.List;

/**
 * 根据活动id查当前活动商品列表
 */

public class GetCurrentGoodsByActiveReqonse extends BaseResponse implements IListResponse<CurrentActiveGoodsBean> {

    public List<CurrentActiveGoodsBean> list;

    @Override
    public List<CurrentActiveGoodsBean> getListData() {
        // Returns the field itself rather than a copy.
        return list;
    }
}
