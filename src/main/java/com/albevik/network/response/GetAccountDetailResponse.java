/*
 * Response exposing its AccountDetail list through IListResponse, and toString prints that list.
 */
package com.albevik.network.response;

import com.albevik.data.bean.AccountDetail;
import com.albevik.network.BaseResponse;

import java.util.List;

public class GetAccountDetailResponse extends BaseResponse implements IListResponse<AccountDetail> {


    /** 列表数据 **/
    public List<AccountDetail> list;

    @Override public String toString() {
        return "GetAccountDetailResponse{" + "list=" + list + '}';
    }

    /**
     * Declared with a raw List return type, yet it returns the same AccountDetail list field.
     */
    @Override
    public List getListData() {
        return list;
    }
}
