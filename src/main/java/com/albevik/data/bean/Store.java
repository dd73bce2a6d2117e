/*
 * Groups a shop's logo URL, description, name and image list for display. create fills all four
 * fields and stores the images list as given.
 */
package com.albevik.data.bean;

import java.util.List;

/**
 * 展示店铺信息
 */


public class Store {
    public String logUrl;
    public String desc;
    public String name;
    public List<String> images;

    public static Store create(String url, String desc, String name, List<String> images) {
        Store store = new Store();
        store.logUrl = url;
        store.desc = desc;
        store.name = name;
        store.images = images;
        return store;
    }
}
