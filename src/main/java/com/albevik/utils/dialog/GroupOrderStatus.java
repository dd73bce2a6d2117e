/*
 * Maps integer order status codes to display strings and computes the group-buy count text and
 * percentages shown for an order, plus null-tolerant goods name and visibility lookups for an
 * IGetGoodsSpec. The three status-text methods share the same codes but differ in wording. Only
 * getGroupStatusText also reads the static groupSucceeded flag, so setGroupSucceeded must be
 * called first to choose its success wording, and that flag is shared by every caller in the
 * process.
 */
package com.albevik.utils.dialog;

import android.view.View;

import com.albevik.data.bean.GoodsSpec;
import com.albevik.network.bean.IGetGoodsSpec;

public class GroupOrderStatus {

    public static final int STATUS_DELETED_NEG100 = -100;
    public static final int STATUS_DELETED_NEG101 = -101;
    public static final int STATUS_DELETED_NEG10 = -10;
    public static final int STATUS_UNPAID = 0;
    public static final int STATUS_CANCELLED = -1;
    public static final int STATUS_GROUP_FAILED_CANCEL = -5;
    public static final int STATUS_NO_STOCK_CANCEL = -6;
    public static final int STATUS_GROUPING = 5;
    public static final int STATUS_WAIT_SHIP = 10;
    /**
     * Has the same value as STATUS_WAIT_SHIP, so the two can't both be case labels in one switch;
     * the switches below use only STATUS_WAIT_SHIP.
     */
    public static final int STATUS_WAIT_SHIP_ALT = 10;
    public static final int STATUS_SHIPPED = 20;
    public static final int STATUS_COMPLETED = 30;

    /**
     * Nothing here resets it, so a value set for one order stays in force for later calls until
     * changed again.
     */
    private static boolean groupSucceeded = false;

    public static void setGroupSucceeded(boolean succeeded) {
        groupSucceeded = succeeded;
    }

    public static String getGroupStatusText(int status) {
        switch (status) {
            case STATUS_UNPAID:
                return "等待付款";
            case STATUS_GROUPING:
                return "拼团中";
            case STATUS_WAIT_SHIP:
                // When groupSucceeded is true, codes 10, 20 and 30 all return the same success
                // text instead of their own stage.
                return groupSucceeded ? "拼团成功" : "拼团成功,待发货";
            case STATUS_SHIPPED:
                return groupSucceeded ? "拼团成功" : "待收货";
            case STATUS_COMPLETED:
                return groupSucceeded ? "拼团成功" : "已完成";
            case STATUS_CANCELLED:
                return "已取消";
            case STATUS_NO_STOCK_CANCEL:
                return "无货撤单";
            case STATUS_GROUP_FAILED_CANCEL:
                return "拼单失败撤单";
            case STATUS_DELETED_NEG10:
            case STATUS_DELETED_NEG100:
            case STATUS_DELETED_NEG101:
                return "已删除";
            default:
                return "未知状态";
        }
    }

    /**
     * Joined count is total minus remaining; if remaining exceeds total, the negative result is
     * replaced by total. E.g. (10, 3) gives "10个起团-已团7" and (5, 8) gives "5个起团-已团5".
     */
    public static String formatGroupCount(int total, int remaining) {
        int joined = total - remaining;
        return total + "个起团-已团" + (joined >= 0 ? joined : total);
    }

    public static int subtract(int a, int b) {
        return a - b;
    }

    /**
     * Returns the joined share of total as a truncated percent: total 8, remaining 3 gives 5/8 =
     * 0.625, so 62. Double arithmetic means total 0 throws nothing; 0/0 is NaN, which casts to 0.
     */
    public static int getRemainingPercent(int total, int remaining) {
        double joined = total - remaining;
        double totalDouble = total;
        return (int) ((joined / totalDouble) * 100);
    }

    /**
     * Unlike formatGroupCount, puts remaining into the text as is, with no subtraction.
     */
    public static String concatGroupCount(int total, int remaining) {
        return total + "个起团-已团" + remaining;
    }

    /**
     * Returns 100 whenever remaining is at least soldCount, which also covers soldCount 0 with a
     * non-negative remaining before any division; otherwise remaining over soldCount, truncated,
     * e.g. (4, 1) gives 25.
     */
    public static int getProgressPercent(int soldCount, int remaining) {
        if (remaining >= soldCount) {
            return 100;
        }
        double sold = soldCount;
        double remainingDouble = remaining;
        return (int) ((remainingDouble / sold) * 100);
    }

    public static CharSequence getGoodsName(IGetGoodsSpec skuInfo) {
        if (skuInfo == null) {
            return "";
        }
        GoodsSpec goodsSpecBean = skuInfo.getGoodsSpec();
        return (goodsSpecBean != null && goodsSpecBean.name != null) ? goodsSpecBean.name : "";
    }

    /**
     * Checks only that a spec exists, not its name, so the view can be visible while getGoodsName
     * returns an empty string.
     */
    public static int getGoodsVisibility(IGetGoodsSpec skuInfo) {
        if (skuInfo == null) {
            return View.GONE;
        }
        return skuInfo.getGoodsSpec() != null ? View.VISIBLE : View.GONE;
    }

    public static String getGroupStatusLabel(int status) {
        switch (status) {
            case STATUS_UNPAID:
                return "等待付款";
            case STATUS_GROUPING:
                return "拼团中";
            case STATUS_WAIT_SHIP:
                return "待发货";
            case STATUS_SHIPPED:
                return "待收货";
            case STATUS_COMPLETED:
                return "已完成";
            case STATUS_CANCELLED:
                return "已取消";
            case STATUS_NO_STOCK_CANCEL:
                return "无货撤单";
            case STATUS_GROUP_FAILED_CANCEL:
                return "拼团失败撤单";
            case STATUS_DELETED_NEG10:
            case STATUS_DELETED_NEG100:
            case STATUS_DELETED_NEG101:
                return "已删除";
            default:
                return "未知状态";
        }
    }

    /**
     * Differs from getGroupStatusLabel in the text for codes 0, 5, 20, 30 and -5.
     */
    public static String getOrderStatusText(int status) {
        switch (status) {
            case STATUS_UNPAID:
                return "待付款";
            case STATUS_GROUPING:
                return "待成团";
            case STATUS_WAIT_SHIP:
                return "待发货";
            case STATUS_SHIPPED:
                return "已发货";
            case STATUS_COMPLETED:
                return "已收货";
            case STATUS_CANCELLED:
                return "已取消";
            case STATUS_NO_STOCK_CANCEL:
                return "无货撤单";
            case STATUS_GROUP_FAILED_CANCEL:
                return "拼单失败撤单";
            case STATUS_DELETED_NEG10:
            case STATUS_DELETED_NEG100:
            case STATUS_DELETED_NEG101:
                return "已删除";
            default:
                return "未知状态";
        }
    }
}
