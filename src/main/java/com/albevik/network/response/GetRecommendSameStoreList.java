/*
 * getListData returns sameStoreRecommendGoodsList itself, letting IListResponse callers use this
 * response like the other list responses; an unfilled field reaches them as null.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.GoodsBean;

import java.util.List;

/**
 * 获取该商品，同店铺商品列表
 */
public class GetRecommendSameStoreList extends BaseResponse implements IListResponse<GoodsBean> {

    public List<GoodsBean> sameStoreRecommendGoodsList;

    @Override
    public List<GoodsBean> getListData() {
        return sameStoreRecommendGoodsList;
    }

}
