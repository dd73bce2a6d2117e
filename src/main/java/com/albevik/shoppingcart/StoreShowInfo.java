/*
 * Holds one store's cart rows, filled by ShopCar.getStoreGroups with that store's goods, newest
 * first.
 */
package com.albevik.shoppingcart;

import com.albevik.network.bean.ShopCarModel;

import java.util.List;

/**
 * 店铺商品
 */
public class StoreShowInfo {
    public List<ShopCarModel> data;

    @Override
    public String toString() {
        return "StoreShowInfo{" +
                "data=" + data +
                '}';
    }
}
