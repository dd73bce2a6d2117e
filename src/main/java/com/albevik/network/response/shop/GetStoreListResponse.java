/*
 * Holds a list of stores as StoreBean entries and passes it to generic list handling through
 * getListData.
 */
package com.albevik.network.response.shop;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.StoreBean;
import com.albevik.network.response.IListResponse;

import java.util.List;

/**
 * 获取店铺列表 返回
 */

public class GetStoreListResponse extends BaseResponse implements IListResponse<StoreBean>{

    public List<StoreBean> list;

    @Override
    public List<StoreBean> getListData() {
        // Returns the field as is, not a copy.
        return list;
    }
}
