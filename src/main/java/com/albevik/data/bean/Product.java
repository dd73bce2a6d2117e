package com.albevik.data.bean;

import java.io.Serializable;

/**
 * A product as the home and search demo lists show it: name, picture, price and description
 * (the spec text).
 */
public class Product implements Serializable {

    public String name;
    public String imageUrl;
    public long price;
    public String desc;

    public static Product create(String name, String imageUrl, long price, String desc) {
        Product product = new Product();
        product.name = name;
        product.imageUrl = imageUrl;
        product.price = price;
        product.desc = desc;
        return product;
    }
}
