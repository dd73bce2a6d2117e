/*
 * Store details received from the network, also serialized whole into a cart entry's store column,
 * and exposing name, image and id to StoreHeaderItem through the StoreInfo interface.
 */
package com.albevik.network.bean;

import com.albevik.mine.StoreHeaderItem;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class StoreBean implements StoreHeaderItem.StoreInfo, Serializable {
    public String id; // 店铺id
    public Integer status;
    public String storeName; // 店铺名称
    public String storeImg; // 店铺图片
    public List<String> tags; // 店铺标签
    public String description;
    public int fansCount; // 粉丝数
    public int sellCount; // 销量
    public String storeUrl;
    public Long ruleMoney;
    public Long freight;
    @Expose(serialize = false, deserialize = false)
    public Date createTime;
    public String deliverAddress;

    @Override
    public CharSequence getName() {
        return storeName;
    }

    @Override
    public String getStoreImage() {
        return storeImg;
    }

    @Override
    public String getStoreId() {
        return id;
    }
}
