/*
 * getListData hands sameSubjectRecommendGoodsList back to IListResponse callers as the same
 * reference, so if the field was never filled they receive null.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.GoodsBean;

import java.util.List;

/**
 * 获取该商品，同类别商品列表
 */
public class GetRecommendSameCategoryList extends BaseResponse implements IListResponse<GoodsBean> {

    public List<GoodsBean> sameSubjectRecommendGoodsList;

    @Override
    public List<GoodsBean> getListData() {
        return sameSubjectRecommendGoodsList;
    }
}
