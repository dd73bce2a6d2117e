/*
 * Response exposing the fanList field, not a field named list, through IListResponse.getListData.
 */
package com.albevik.network.response;

import com.albevik.data.bean.FansBean;
import com.albevik.network.BaseResponse;

import java.util.List;

public class GetFansResponse extends BaseResponse implements IListResponse<FansBean> {

    public List<FansBean> fanList;

    @Override public List<FansBean> getListData() {
        return fanList;
    }
}
