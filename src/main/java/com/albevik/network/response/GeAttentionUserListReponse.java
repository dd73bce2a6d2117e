/*
 * Response exposing its AttentionUser list through IListResponse by returning the list field
 * unchanged.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.AttentionUser;

import java.util.List;

public class GeAttentionUserListReponse extends BaseResponse implements IListResponse<AttentionUser> {
    public List<AttentionUser> list;

    @Override
    public List<AttentionUser> getListData() {
        return list;
    }
}
