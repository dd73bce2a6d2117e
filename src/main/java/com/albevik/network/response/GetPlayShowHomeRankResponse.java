/*
 * Response with week and month RankBean lists; isHaveData is true when CollectionUtils finds at
 * least one of the two lists non-empty.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.playershow.ratingactive.bean.RankBean;
import com.albevik.utils.CollectionUtils;

import java.util.List;

public class GetPlayShowHomeRankResponse extends BaseResponse {

    public List<RankBean> weekRank;

    public List<RankBean> monthRank;

    public boolean isHaveData() {
        return CollectionUtils.isNotEmpty(weekRank) || CollectionUtils.isNotEmpty(monthRank);
    }
}
