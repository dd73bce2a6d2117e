/*
 * Response carrying Essay entries for IListResponse plus systemTime and endTime dates; toString
 * prints only the list and omits both dates.
 */
package com.albevik.network.response;

import com.albevik.data.bean.Essay;
import com.albevik.network.BaseResponse;

import java.util.Date;
import java.util.List;

public class GetEssayListResponse extends BaseResponse implements IListResponse<Essay> {

    /** 列表数据 **/
    public List<Essay> list;

    public Date systemTime;
    public Date endTime;

    @Override
    public String toString() {
        return "GetEssayListResponse{" +
                "list=" + list +
                '}';
    }

    @Override
    public List<Essay> getListData() {
        return list;
    }
}
