/*
 * Page view that supplies a search keyword and receives a product list.
 */
package com.albevik.ui;

import com.albevik.data.bean.Product;

import java.util.ArrayList;

public interface ProductView extends PageView {
    String getSearchKeyword();
    void setProducts(ArrayList<Product> products);
}
