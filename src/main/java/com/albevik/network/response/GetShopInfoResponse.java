/*
 * Carries a store's profile and figures as public fields: name, image and description, fan and
 * sales counts, income totals, order counts by state, display flags and tags. The class has no
 * logic besides toString, and numeric or boolean fields that are never set keep Java's defaults of
 * zero or false.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

import java.util.Date;
import java.util.List;

public class GetShopInfoResponse extends BaseResponse {


    /**
     * 收货地址
     */
    public String deliverAddress;
    /**
     * 店铺名称
     */
    public String storeName;
    /**
     * 店铺头像
     */
    public String storeImg;
    /**
     * 店铺简介
     */
    public String description;
    /**
     * 粉丝数量
     */
    public int fansCount;
    /**
     * 成功销售
     */
    public int sellCount;
    /**
     * 总收益
     */
    public double allIncome;
    /**
     * 已完成
     */
    public int finishedIncome;
    /**
     * 待发货
     */
    public int waitDeliveryCount;

    /**
     * 今日销量
     */
    public int todaySaleCount;
    /**
     * 今日销售额
     */
    public long todayIncome;
    /**
     * 未完成
     */
    public int unfinishedIncome;
    /**
     * 本月销量
     */
    public int monthSaleCount;
    /**
     * 本月销售额
     */
    public int monthIncome;


    /**
     * 状态
     */
    public int status;
    /**
     * Kept as java.util.Date rather than a numeric timestamp; toString prints it with
     * Date.toString, and an unset value prints as null.
     */
    public Date createTime;

    public String id;

    /**
     * A long, while allIncome is a double and monthIncome and balance are int, so arithmetic that
     * mixes these fields needs explicit widening or conversion.
     */
    public long totalIncome;
    /**
     * 商品数量
     */
    public int goodscount;
    /**
     * 是否显示商品数量
     */
    public boolean goodscountShowable;
    /**
     * These flags are only stored; nothing in this class reads them or changes sellCount or
     * fansCount.
     */
    public boolean sellCountShowable;
    public boolean fansCountShowable;
    /**
     * 余额
     */
    public int balance;
    /**
     * 总提现
     */
    public long withdrawMoney;

    /**
     * 待支付
     */
    public int waitPayCount;
    /**
     * 待收货
     */
    public int waitReceiveCount;
    /**
     * 退款
     */
    public int waitRefundCount;
    /**
     * An int counter alongside waitPayCount, waitReceiveCount and waitRefundCount; like them, it
     * does not appear in toString.
     */
    public int waitPendingRegimentCount;

    /**
     * 标签
     */
    public List<String> tags;

    /**
     * Builds a one-line dump of the fields from deliverAddress through id in declaration order,
     * with string values in single quotes; totalIncome, goodscount, the flags, balance, the wait
     * counts and tags are not part of it.
     */
    @Override
    public String toString() {
        return "GetShopInfoResponse{" +
                "deliverAddress='" + deliverAddress + '\'' +
                ", storeName='" + storeName + '\'' +
                ", storeImg='" + storeImg + '\'' +
                ", description='" + description + '\'' +
                ", fansCount=" + fansCount +
                ", sellCount=" + sellCount +
                ", allIncome=" + allIncome +
                ", finishedIncome=" + finishedIncome +
                ", waitDeliveryCount=" + waitDeliveryCount +
                ", todaySaleCount=" + todaySaleCount +
                ", todayIncome=" + todayIncome +
                ", unfinishedIncome=" + unfinishedIncome +
                ", monthSaleCount=" + monthSaleCount +
                ", monthIncome=" + monthIncome +
                ", status=" + status +
                ", createTime=" + createTime +
                ", id='" + id + '\'' +
                '}';
    }
}
