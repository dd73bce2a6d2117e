/*
 * Plain holder for the home screen's store, product and recommended product lists. create assigns
 * the given lists directly, so the holder shares them with the caller.
 */
package com.albevik.home.model;

import com.albevik.data.bean.Product;
import com.albevik.data.bean.Store;

import java.util.List;

public class HomeData {

    public List<Store> stores;

    public List<Product> products;

    public List<Product> recommendProducts;

    /**
     * The argument order is products, recommendations, stores, which differs from the field order.
     */
    public static HomeData create(List<Product> products,List<Product> recommendProduct,List<Store> stores) {
        HomeData homeData = new HomeData();
        homeData.stores = stores;
        homeData.products=products;
        homeData.recommendProducts=recommendProduct;
        return homeData;
    }
}
