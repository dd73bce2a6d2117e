/*
 * Response exposing its AttentionStore list through IListResponse; getListData returns the list
 * field itself, null if unset.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.AttentionStore;

import java.util.List;

public class GeAttentionStoretListReponse extends BaseResponse implements IListResponse<AttentionStore> {
    public List<AttentionStore> list;
    @Override
    public List<AttentionStore> getListData() {
        return list;
    }
}
