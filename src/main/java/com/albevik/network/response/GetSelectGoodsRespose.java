/*
 * Wraps a list of SelectGoodsBean items and returns it unchanged from getListData, letting
 * IListResponse-based code treat it like the other list responses.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.playershow.ratingactive.bean.SelectGoodsBean;

import java.util.List;

public class GetSelectGoodsRespose extends BaseResponse  implements IListResponse<SelectGoodsBean> {

    public List<SelectGoodsBean> list;


    @Override
    public List<SelectGoodsBean> getListData() {
        return list;
    }
}
