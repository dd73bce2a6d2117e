/*
 * Response exposing its list of BankCard entries through IListResponse.getListData, which returns
 * the field directly.
 */
package com.albevik.network.response;

import com.albevik.data.bean.BankCard;
import com.albevik.network.BaseResponse;

import java.util.List;

public class GetBankListResponse extends BaseResponse implements IListResponse<BankCard> {

    /** 列表数据 **/
    public List<BankCard> list;

    @Override public List<BankCard> getListData() {
        return list;
    }
}
