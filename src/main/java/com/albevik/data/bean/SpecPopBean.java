/*
 * Carries a chosen GoodsSpec and a quantity, both nullable.
 */
package com.albevik.data.bean;

/**
 * 跳转商品规格选择时的数据类型
 */


public class SpecPopBean {
    public GoodsSpec select;
    public Integer count;
}
