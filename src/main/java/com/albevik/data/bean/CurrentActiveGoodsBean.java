/*
 * Holds one activity goods entry with its price, discount price and stock, and maps its status
 * code to a display label.
 */
package com.albevik.data.bean;

public class CurrentActiveGoodsBean {

    public String id;
    public String activityId;
    public String name;
    public int price;
    public int discountPrice;
    public int activityStock;
    public int status;
    public String spreadPics;
    public static final int STATUS_WAIT_CHECK = 0;
    public static final int STATUS_CHECK_PASS = 1;
    public static final int STATUS_REJECT = 2;
    public static final int STATUS_SOLD_OUT= 3;

    /**
     * Codes 0 to 3 each map to a fixed label. Any other status returns an empty string, not null.
     */
    public static String parse(int status) {
        switch (status) {
            case STATUS_REJECT:
                return "被驳回";
            case STATUS_CHECK_PASS:
                return "审核通过";
            case STATUS_SOLD_OUT:
                return "已下架";
            case STATUS_WAIT_CHECK:
                return "待审核";
        }
        return "";
    }
}
