/*
 * Wraps a list of RankBean entries and returns that same list from getListData, so code written
 * against IListResponse can read the rows without knowing this type.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.playershow.ratingactive.bean.RankBean;

import java.util.List;

public class GetRankListResponse extends BaseResponse implements IListResponse<RankBean> {

    public List<RankBean> list;

    @Override
    public List<RankBean> getListData() {
        return list;
    }
}
