/*
 * Holds a store's conditional gift activities as StoreActive entries and exposes them to generic
 * list code through getListData.
 */
package com.albevik.network.response.shop;

import com.albevik.data.bean.StoreActive;
import com.albevik.network.BaseResponse;
import com.albevik.network.response.IListResponse;

import java.util.List;

/**
 * 获取店铺条件获赠活动列表
 */

public class GetStoreActiveReponse extends BaseResponse implements IListResponse<StoreActive> {

    public List<StoreActive> list;

    @Override
    public List<StoreActive> getListData() {
        // Returns the field itself rather than a copy.
        return list;
    }
}
