/*
 * Response data listing prize entries under a title, with description text.
 */
package com.albevik.network.bean;

import com.albevik.playershow.ratingactive.bean.PrizeBean;

import java.util.List;

public class RespArtShowPraisePrize {

    public String title;
    public List<PrizeBean> rewardList;
    public String desc;

}
