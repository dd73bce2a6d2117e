/*
 * Cart entry persisted through LitePal's DataSupport, built from a network GoodsBean and turned
 * back into one. setGoodsBean copies the goods' scalar fields into columns, and stores the store,
 * the wholesale rules and the chosen spec as JSON strings made with GsonFactory's date Gson.
 * getStoreBean, getWholesaleRuleBean and getCurrentGoodsSpec parse those strings back, and
 * getGoosBean uses them to rebuild a GoodsBean. createTime is stamped when the entry is built, and
 * compareTo uses it to sort entries newest first.
 */
package com.albevik.network.bean;

import android.support.annotation.NonNull;

import com.albevik.data.bean.GoodsSpec;
import com.albevik.network.request.shop.PublishWholeSellGoodsRequest;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.GsonFactory;
import com.albevik.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.crud.DataSupport;

/*
 * 购物车对应的bean
 * */
public class ShopCarModel extends DataSupport implements Comparable<ShopCarModel>{
    /**
     * Row key used by LitePal for this cart row; the goods' own id is kept separately in goodsId.
     */
    private int id;//自带的id
    private String goodsId;//商品的id
    private String storeId;//店铺的id
    private Date createTime;
    /**
     * JSON of the whole StoreBean written by setGoodsBean and parsed back by getStoreBean.
     */
    private String store;//店铺
    private String description;
    private String name;
    private int price;
    private String spreadPics;
    private String morePics;
    private String categoryId;
    private String subjectId;
    private String typeId;

    private String categoryName;

    private String subjectName;
    private String typeName;
    private int plusCount;
    private long mailPrice;
    private int sellCount;
    private int praiseCount;
    private int focusCount;
    private int commentCount;
    private int status;
    private int sellType;
    /**
     * JSON array of wholesale rules; setGoodsBean always writes an array, possibly empty, because
     * jsonToList can only read an array.
     */
    private String wholesaleRule;

    private int directMailCount;
    private int agentPrice;
    /**
     * Price handed in by the caller of setGoodsBean, kept apart from the goods' own price field.
     */
    private long realPrce;
    private long buyCount;//商品的购买数量

    private Date beginTime;
    private Date endTime;
    private Date dayBeginTime;
    private Date dayEndTime;

    /**
     * These public fields also have accessors, and both converters copy them through the
     * accessors.
     */
    public String remark;
    public Integer mailType;
    private Integer discountPrice;
    private Integer activityStock;
    public Integer mailMoney;
    public Integer supportRefund;

    /**
     * Copied from the goods and back unchanged; nothing in this class reads it.
     */
    private Date systemTime;


    //规格信息
    private String goodsSpecId;
    /**
     * JSON of the selected GoodsSpec; it stays unset when the goods had neither a spec id nor a
     * current spec.
     */
    private String goodsSpecJson;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getMailType() {
        return mailType;
    }

    public void setMailType(Integer mailType) {
        this.mailType = mailType;
    }

    public Integer getMailMoney() {
        return mailMoney;
    }

    public void setMailMoney(Integer mailMoney) {
        this.mailMoney = mailMoney;
    }

    public Integer getSupportRefund() {
        return supportRefund;
    }

    public void setSupportRefund(Integer supportRefund) {
        this.supportRefund = supportRefund;
    }

    public long getRealPrce() {
        return realPrce;
    }

    public void setRealPrce(long realPrce) {
        this.realPrce = realPrce;
    }

    public long getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(long buyCount) {
        this.buyCount = buyCount;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getSpreadPics() {
        return spreadPics;
    }

    public void setSpreadPics(String spreadPics) {
        this.spreadPics = spreadPics;
    }

    public String getMorePics() {
        return morePics;
    }

    public void setMorePics(String morePics) {
        this.morePics = morePics;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getPlusCount() {
        return plusCount;
    }

    public void setPlusCount(int plusCount) {
        this.plusCount = plusCount;
    }

    public int getSellCount() {
        return sellCount;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getFocusCount() {
        return focusCount;
    }

    public void setFocusCount(int focusCount) {
        this.focusCount = focusCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSellType() {
        return sellType;
    }

    public void setSellType(int sellType) {
        this.sellType = sellType;
    }

    public String getWholesaleRule() {
        return wholesaleRule;
    }

    public void setWholesaleRule(String wholesaleRule) {
        this.wholesaleRule = wholesaleRule;
    }

    public int getDirectMailCount() {
        return directMailCount;
    }

    public void setDirectMailCount(int directMailCount) {
        this.directMailCount = directMailCount;
    }

    public int getAgentPrice() {
        return agentPrice;
    }

    public void setAgentPrice(int agentPrice) {
        this.agentPrice = agentPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public long getMailPrice() {
        return mailPrice;
    }

    public void setMailPrice(long mailPrice) {
        this.mailPrice = mailPrice;
    }

    /**
     * Static factory despite its setter-like name: it returns a new, unsaved model and leaves
     * goodsBean unchanged. realPrice and buyCount come from the caller rather than from the goods.
     * goodsBean.store must be non-null, because its id is read directly further down.
     */
    public static ShopCarModel setGoodsBean(GoodsBean goodsBean, long realPrice, int buyCount) {
        ShopCarModel shopCarModel = new ShopCarModel();

        StoreBean store = goodsBean.store;
        // The store is flattened into a single text column so the cart row needs no separate store
        // table.
        shopCarModel.setStore(GsonFactory.createDateGson().toJson(store));
        shopCarModel.setAgentPrice(goodsBean.agentPrice);

        shopCarModel.setDescription(goodsBean.description);
        shopCarModel.setName(goodsBean.name);
        shopCarModel.setPrice(goodsBean.price);
        shopCarModel.setSpreadPics(goodsBean.spreadPics);
        shopCarModel.setMorePics(goodsBean.morePics);
        shopCarModel.setCategoryId(goodsBean.categoryId);
        shopCarModel.setSubjectId(goodsBean.subjectId);
        shopCarModel.setTypeId(goodsBean.typeId);

        shopCarModel.setCategoryName(goodsBean.categoryName);

        shopCarModel.setSubjectName(goodsBean.subjectName);
        shopCarModel.setTypeName(goodsBean.typeName);
        shopCarModel.setPlusCount(goodsBean.plusCount);
        shopCarModel.setSellCount(goodsBean.sellCount);
        shopCarModel.setPraiseCount(goodsBean.praiseCount);
        shopCarModel.setFocusCount(goodsBean.focusCount);
        shopCarModel.setCommentCount(goodsBean.commentCount);
        shopCarModel.setStatus(goodsBean.status);

        shopCarModel.setSellType(goodsBean.sellType);
        shopCarModel.setMailPrice(goodsBean.mailPrice);

        List<PublishWholeSellGoodsRequest.WholesaleRuleBean> wholesaleRuleBean = goodsBean.wholesaleRule;
        // An empty or missing rule list is still saved as an empty JSON array. For example, null
        // rules are written as "[]", and getWholesaleRuleBean later returns an empty list instead
        // of failing to parse.
        if (CollectionUtils.isNotEmpty(wholesaleRuleBean)) {
            shopCarModel.setWholesaleRule(GsonFactory.createDateGson().toJson(wholesaleRuleBean));
        }else{
            shopCarModel.setWholesaleRule(GsonFactory.createDateGson().toJson(new ArrayList<PublishWholeSellGoodsRequest.WholesaleRuleBean>()));

        }
        shopCarModel.setDirectMailCount(goodsBean.directMailCount);
        shopCarModel.setAgentPrice(goodsBean.agentPrice);
        shopCarModel.setGoodsId(goodsBean.id);
        // The time the item entered the cart, not the goods' creation time; compareTo sorts on it.
        shopCarModel.setCreateTime(new Date());

        // Throws NullPointerException if the goods came without a store.
        shopCarModel.setStoreId(goodsBean.store.id);
        shopCarModel.setRealPrce(realPrice);
        // The int count is widened to the long column.
        shopCarModel.setBuyCount(buyCount);

        shopCarModel.setRemark(goodsBean.remark);
        shopCarModel.setMailType(goodsBean.mailType);
        shopCarModel.setMailMoney(goodsBean.mailMoney);
        shopCarModel.setSupportRefund(goodsBean.supportRefund);

        shopCarModel.setBeginTime(goodsBean.beginTime);
        shopCarModel.setEndTime(goodsBean.endTime);
        shopCarModel.setDayBeginTime(goodsBean.dayBeginTime);
        shopCarModel.setDayEndTime(goodsBean.dayEndTime);
        shopCarModel.setActivityStock(goodsBean.activityStock);
        shopCarModel.setDiscountPrice(goodsBean.discountPrice);
        shopCarModel.setSystemTime(goodsBean.systemTime);


        //添加规格
        if(!StringUtils.isEmpty(goodsBean.goodsSpecId) || (goodsBean.currentGoodsSpec != null)){
            shopCarModel.setGoodsSpecId(goodsBean.goodsSpecId);
            String json = GsonFactory.createDateGson().toJson(goodsBean.currentGoodsSpec);
            shopCarModel.setGoodsSpecJson(json);
        }
        return shopCarModel;
    }

    /**
     * Parses the store column with the same date Gson that wrote it, so dates are read in the
     * format they were written in.
     */
    public static StoreBean getStoreBean(ShopCarModel shopCarModel) {
        String store = shopCarModel.getStore();
        return GsonFactory.createDateGson().fromJson(store, StoreBean.class);
    }

    /**
     * Returns null without parsing when StringUtils.isEmpty reports the stored spec JSON empty.
     */
    public static GoodsSpec getCurrentGoodsSpec(ShopCarModel shopCarModel) {
        String goodsSpecJson = shopCarModel.getGoodsSpecJson();
        if(StringUtils.isEmpty(goodsSpecJson)) return null;
        return GsonFactory.createDateGson().fromJson(goodsSpecJson, GoodsSpec.class);
    }

    public static List<PublishWholeSellGoodsRequest.WholesaleRuleBean> getWholesaleRuleBean(ShopCarModel shopCarModel) {
        return jsonToList(shopCarModel.getWholesaleRule(), PublishWholeSellGoodsRequest.WholesaleRuleBean.class);
    }

    /**
     * Parses json as a JSON array and converts each element to cls with the date Gson, keeping
     * element order. "[]" yields an empty list, and a two-element array yields two objects. Input
     * that is not an array makes getAsJsonArray throw.
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        Gson gson = GsonFactory.createDateGson();
        List<T> list = new ArrayList<>();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }





    /**
     * Reverse of setGoodsBean, rebuilding the goods from the columns and the JSON fields. The cart
     * row's goodsId becomes bean.id. realPrce and buyCount stay on the cart row and are not placed
     * in the returned bean.
     */
    public static GoodsBean getGoosBean(ShopCarModel shopCarModel) {
        GoodsBean bean = new GoodsBean();

        // A fresh StoreBean parsed from JSON, not the instance that was originally stored.
        StoreBean storeBean = getStoreBean(shopCarModel);
        bean.store = storeBean;

        bean.description = shopCarModel.getDescription();
        bean.name = shopCarModel.getName();
        bean.price = shopCarModel.getPrice();
        bean.spreadPics = shopCarModel.getSpreadPics();
        bean.morePics = shopCarModel.getMorePics();
        bean.categoryId = shopCarModel.getCategoryId();
        bean.subjectId = shopCarModel.getSubjectId();
        bean.typeId = shopCarModel.getTypeId();

        bean.categoryName = shopCarModel.getCategoryName();

        bean.subjectName = shopCarModel.getSubjectName();
        bean.typeName = shopCarModel.getTypeName();
        bean.plusCount = shopCarModel.getPlusCount();
        bean.sellCount = shopCarModel.getSellCount();
        bean.praiseCount = shopCarModel.getPraiseCount();
        bean.focusCount = shopCarModel.getFocusCount();
        bean.commentCount = shopCarModel.getCommentCount();
        bean.status = shopCarModel.getStatus();

        bean.sellType = shopCarModel.getSellType();

        // Relies on the column holding a JSON array, as setGoodsBean guarantees.
        bean.wholesaleRule = getWholesaleRuleBean(shopCarModel);

        bean.directMailCount = shopCarModel.getDirectMailCount();
        bean.agentPrice = shopCarModel.getAgentPrice();
        bean.id = shopCarModel.getGoodsId();
        // This carries the cart insertion time into the bean, not a time from the goods.
        bean.createTime = shopCarModel.getCreateTime();

        bean.remark = shopCarModel.getRemark();
        bean.mailType = shopCarModel.getMailType();
        bean.mailMoney = shopCarModel.getMailMoney();
        bean.supportRefund = shopCarModel.getSupportRefund();

        bean.beginTime = shopCarModel.getBeginTime();
        bean.endTime = shopCarModel.getEndTime();
        bean.dayBeginTime = shopCarModel.getDayBeginTime();
        bean.dayEndTime = shopCarModel.getDayEndTime();
        bean.systemTime = shopCarModel.getSystemTime();
        bean.discountPrice = shopCarModel.getDiscountPrice();
        bean.activityStock = shopCarModel.getActivityStock();

        // May be null when no spec was saved with the entry.
        bean.currentGoodsSpec = getCurrentGoodsSpec(shopCarModel);
        bean.goodsSpecId = shopCarModel.getGoodsSpecId();


        return bean;
    }



    /**
     * Covers the fields through buyCount only; the sale time window, spec, remark and mail fields
     * are left out.
     */
    @Override
    public String toString() {
        return "ShopCarModel{" +
                "storeId='" + storeId + '\'' +
                ", store='" + store + '\'' +
                ", description='" + description + '\'' +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", spreadPics='" + spreadPics + '\'' +
                ", morePics='" + morePics + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", subjectId='" + subjectId + '\'' +
                ", typeId='" + typeId + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", subjectName='" + subjectName + '\'' +
                ", typeName='" + typeName + '\'' +
                ", plusCount=" + plusCount +
                ", sellCount=" + sellCount +
                ", praiseCount=" + praiseCount +
                ", focusCount=" + focusCount +
                ", commentCount=" + commentCount +
                ", status=" + status +
                ", sellType=" + sellType +
                ", wholesaleRule='" + wholesaleRule + '\'' +
                ", directMailCount=" + directMailCount +
                ", agentPrice=" + agentPrice +
                ", goodsId='" + goodsId + '\'' +
                ", createTime=" + createTime +
                ", realPrce=" + realPrce +
                ", buyCount=" + buyCount +
                '}';
    }

    public Integer getActivityStock() {
        return activityStock;
    }

    public void setActivityStock(Integer activityStock) {
        this.activityStock = activityStock;
    }

    public Date getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(Date systemTime) {
        this.systemTime = systemTime;
    }

    public Integer getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Integer discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Date getDayBeginTime() {
        return dayBeginTime;
    }

    public void setDayBeginTime(Date dayBeginTime) {
        this.dayBeginTime = dayBeginTime;
    }

    public Date getDayEndTime() {
        return dayEndTime;
    }

    public void setDayEndTime(Date dayEndTime) {
        this.dayEndTime = dayEndTime;
    }

    public String getGoodsSpecId() {
        return goodsSpecId;
    }

    public void setGoodsSpecId(String goodsSpecId) {
        this.goodsSpecId = goodsSpecId;
    }

    public String getGoodsSpecJson() {
        return goodsSpecJson;
    }

    public void setGoodsSpecJson(String goodsSpecJson) {
        this.goodsSpecJson = goodsSpecJson;
    }

    /**
     * Compares the other entry's time to this one's, which reverses the natural order so sorting
     * puts the newest first. For example, if a was added at 10:00 and b at 11:00, a.compareTo(b)
     * is positive and b sorts before a. A null createTime throws, so models built outside
     * setGoodsBean need one set.
     */
    @Override
    public int compareTo(@NonNull ShopCarModel another) {
        return another.getCreateTime().compareTo(getCreateTime());
    }
}
