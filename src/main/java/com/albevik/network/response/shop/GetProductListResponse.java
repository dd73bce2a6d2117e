/*
 * Holds a list of products as GoodsBean entries and passes it to generic list handling through
 * getListData.
 */
package com.albevik.network.response.shop;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.response.IListResponse;

import java.util.List;

/**
 * 获取商品列表
 */

public class GetProductListResponse extends BaseResponse implements IListResponse<GoodsBean>{

    public List<GoodsBean> list;

    @Override
    public List<GoodsBean> getListData() {
        // Returns the field as is, not a copy.
        return list;
    }
}
