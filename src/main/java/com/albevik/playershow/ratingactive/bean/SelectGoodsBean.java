/*
 * Holds a selectable goods item's id and image; getUrl returns image, and the no-argument
 * constructor leaves both null.
 */
package com.albevik.playershow.ratingactive.bean;

public class SelectGoodsBean {

    public String id;
    public String image;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return image;
    }

    public SelectGoodsBean(String id, String image) {
        this.id = id;
        this.image = image;
    }

    public SelectGoodsBean() {
    }

}
