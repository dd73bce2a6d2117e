/*
 * Pairs a followed goods item with the time it was followed.
 */
package com.albevik.network.bean;

public class AttentionGoods {

    public long focusTime;

    public GoodsBean goods;
}
