/*
 * Product publishing request (B06) that can be filled field by field after the public no-argument
 * constructor, or put together through the fluent Builder. The Builder keeps each value in its own
 * public field, and each setter returns the same Builder so calls chain. build passes every value
 * to the private constructor. Fields never set keep Java defaults: 0 for price and count, null for
 * the strings and the picture list.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

import java.util.List;

//B06
//发布中介商品
//参数
//price : 商品价格
//count : 商品数量
//goodsName : 商品名称
//categoryId : 商品大类别id
//typeId : 商品中类别id
//subjectId : 商品子类
//pictures: 图片
@Cmd("B06")
public class PublishProductRequest extends Request {
    public int price;
    public int count;
    public String goodsName;
    public String categoryId;
    public String typeId;
    public String subjectId;
    public List<String> pictures;

    public PublishProductRequest() {
    }

    /**
     * Private, so outside code reaches it only through Builder.build; it stores each argument as
     * given, keeping the pictures list reference rather than a copy.
     */
    private PublishProductRequest(int price, int count, String goodsName, String categoryId, String typeId, String subjectId, List<String> pictures) {
        this.price = price;
        this.count = count;
        this.goodsName = goodsName;
        this.categoryId = categoryId;
        this.typeId = typeId;
        this.subjectId = subjectId;
        this.pictures = pictures;
    }
    @Override
    public String toString() {
        return "PublishProductRequest{" +
                "price=" + price +
                ", count=" + count +
                ", goodsName='" + goodsName + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", typeId='" + typeId + '\'' +
                ", subjectId='" + subjectId + '\'' +
                ", pictures=" + pictures +
                '}';
    }


    /**
     * Returns a new, empty Builder on each call, so separate calls never share a builder.
     */
    public static Builder builder(){
        return new Builder();
    }
    public static class Builder{
        public int price;
        public int count;
        public String goodsName;
        public String categoryId;
        public String typeId;
        public String subjectId;
        public List<String> pictures;

       public Builder price(int price){
           this.price = price; return this;
       }
        public Builder count(int count){
            this.count = count; return this;
        }
        public Builder goodsName(String goodsName){
            this.goodsName = goodsName; return this;
        }
        public Builder categoryId(String categoryId){
            this.categoryId = categoryId; return this;
        }
        public Builder typeId(String typeId){
            this.typeId = typeId; return this;
        }
        public Builder subjectId(String subjectId){
            this.subjectId = subjectId; return this;
        }
        public Builder pictures(List<String> pictures){
            this.pictures = pictures; return this;
        }

        /**
         * Creates a new request from the current values each time it is called; for example
         * builder().price(100).count(2).goodsName("cup").build() gives price 100, count 2,
         * goodsName cup, and null ids and pictures.
         */
        public PublishProductRequest build(){
            return new PublishProductRequest(price, count, goodsName, categoryId, typeId, subjectId, pictures);
        }
    }
}
