/*
 * Response with a list of PlayShowBannerBean entries; isHaveData is true exactly when
 * CollectionUtils.isNotEmpty accepts that list.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.playershow.ratingactive.bean.PlayShowBannerBean;
import com.albevik.utils.CollectionUtils;

import java.util.List;

public class GetPlayShowBannerResponse extends BaseResponse {

    public List<PlayShowBannerBean> list;

    public boolean isHaveData() {
        return CollectionUtils.isNotEmpty(list);
    }
}
