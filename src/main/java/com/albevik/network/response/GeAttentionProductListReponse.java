/*
 * Response exposing its AttentionGoods list through IListResponse.getListData, which returns the
 * same list reference, null if unset.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.AttentionGoods;

import java.util.List;

public class GeAttentionProductListReponse extends BaseResponse implements IListResponse<AttentionGoods> {
    public List<AttentionGoods> list;
    @Override
    public List<AttentionGoods> getListData() {
        return list;
    }
}
