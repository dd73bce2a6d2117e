/*
 * Holds one goods specification with its price, agent price, stock and a delete flag. It can be
 * sorted by price, copied field by field and printed.
 */
package com.albevik.data.bean;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class GoodsSpec implements Serializable , Comparable<GoodsSpec> {
    public String id;
    public String goodsId;
    public String name;
    public int price;
    public int agentPrice;
    public int storeCount;
    public String picUrl;
    public int delFlag;

    public boolean haveStoreCount() {
        return storeCount > 0;
    }

    /**
     * delFlag 1 means deleted. markDelete only sets the flag and deleteYet reads it back, so any
     * other value counts as not deleted.
     */
    public void markDelete() {
        delFlag = 1;
    }
    public boolean deleteYet() {
        return delFlag == 1;
    }



    @Override
    public int compareTo(@NonNull GoodsSpec goodsSpec) {
        // Sorts from the highest price to the lowest. For example, a spec priced 300 compared with
        // one priced 500 returns 200, which puts the 500 spec first.
        return goodsSpec.price - this.price;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Builds a new instance and copies every field, so it never calls super.clone and does not
        // need Cloneable. The string fields are shared, not duplicated.
        GoodsSpec spec = new GoodsSpec();
        spec.id = this.id;
        spec.goodsId = this.goodsId;
        spec.name = this.name;
        spec.price = this.price;
        spec.agentPrice = this.agentPrice;
        spec.storeCount = this.storeCount;
        spec.picUrl = this.picUrl;
        spec.delFlag = this.delFlag;
        return spec;
    }

    @Override
    public String toString() {
        return "GoodsSpec{" +
                "id='" + id + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", storeCount=" + storeCount +
                ", picUrl='" + picUrl + '\'' +
                ", delFlag=" + delFlag +
                '}';
    }
}
