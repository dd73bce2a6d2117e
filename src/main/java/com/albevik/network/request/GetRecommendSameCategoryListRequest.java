/*
 * Carries goodsId under the command GET_SAME_SUBJECT_RECOMMEND_GOODS_LIST; the empty constructor
 * leaves it null until assigned.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("GET_SAME_SUBJECT_RECOMMEND_GOODS_LIST")
public class GetRecommendSameCategoryListRequest extends Request {

    public String goodsId;

    public GetRecommendSameCategoryListRequest() {
    }
}
