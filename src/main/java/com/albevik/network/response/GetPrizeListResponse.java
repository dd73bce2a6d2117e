/*
 * Response listing PrizePeriodBean entries; getListData hands back the list field for
 * IListResponse callers.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.playershow.ratingactive.bean.PrizePeriodBean;

import java.util.List;

public class GetPrizeListResponse extends BaseResponse implements IListResponse<PrizePeriodBean> {

    public List<PrizePeriodBean> list;

    @Override
    public List<PrizePeriodBean> getListData() {
        return list;
    }
}
