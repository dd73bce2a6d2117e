/*
 * Models an order notification carried by an EMMessage whose ext() map holds the order fields.
 * parseData keeps the message and copies those fields in through the private parse, while the
 * static parse builds one from a bare map. title, timeStr, picUrl and skip then derive display
 * data and navigation from that state.
 */
package com.albevik.data.bean;

import android.content.Context;

import com.albevik.Router;
import com.albevik.huanxinim.helper.MessageNavigator;
import com.albevik.utils.StringUtils;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * 推送消息
 */

public class PushMessage implements IParse<PushMessage>, IPushMessage, Router.Parser<PushMessage, String>, Serializable {
    public static final int ORDER_NORMAL = 1; //普通订单
    public static final int ORDER_GROUP = 2; //拼团订单

    /**
     * parseType matches these codes by literal number rather than through the constants, so a new
     * code also needs its own case there to get a label.
     */
    public enum PushMessageType {
        Store_Delivery(101, "提醒卖家发货"),
        Store_Receipt(102, "提醒卖家买家已收货"),
        Store_Refund(103, "提醒卖家有退款申请"),
        Store_Group_Failed(105, "拼团失败撤单"),

        Buyer_Delivered(201, "提醒买家卖家已发货"),
        Buyer_Refund(202, "提醒买家退款已处理"),
        Buyer_Group_Finish(203, "提醒买家团购已成团"),
        Buyer_Group_Cancel(204, "提醒买家无货撤单"),
        Buyer_Group_Failed(205,"提醒买家拼团失败撤单");

        public int type;
        public String desc;

        PushMessageType(int type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        /**
         * Any code without a case, such as 104, falls through to the generic order-message label.
         */
        public static String parseType(int type) {
            switch (type) {
                case 101:
                    return  "发货提醒";
                case 102:
                    return  "收货通知";
                case 103:
                    return  "退款申请";
                case 105:
                    return  "团购撤单";

                case 201:
                    return "发货通知";
                case 202:
                    return "退款结果";
                case 203:
                    return "拼团成功";
                case 204:
                    return "无货撤单";
                case 205:
                    return "团购过期";
            }
            return "订单消息";
        }
    }


    public Integer type;
    public Integer orderType;
    public String id;
    public String time;
    public String goodsPic;
    public String orderId;

    /**
     * Transient, so Java serialization drops it and it stays null until parseData runs again;
     * timeStr needs it non-null.
     */
    public transient EMMessage emMessage;

    public boolean isGroupOrder(){
        return orderType != null && orderType == ORDER_GROUP;
    }

    /**
     * Each key is read through toString, so numbers and strings both work, and values
     * StringUtils.isEmpty reports as empty become null. A null map leaves target unchanged;
     * otherwise every field is overwritten, and missing keys set theirs to null. type and
     * orderType go through Integer.valueOf, which throws NumberFormatException on non-integers:
     * "101" gives 101, but "1.0" throws.
     */
    private static void parse(Map<String, Object> data, PushMessage target) {
        if (data == null) {
            return;
        }

        String t = data.get("type") == null ? null : data.get("type").toString();
        String ot = data.get("orderType") == null ? null : data.get("orderType").toString();
        String i = data.get("id") == null ? null : data.get("id").toString();
        String tm = data.get("time") == null ? null : data.get("time").toString();
        String p = data.get("goodsPic") == null ? null : data.get("goodsPic").toString();
        String o = data.get("orderId") == null ? null : data.get("orderId").toString();


        target.type = StringUtils.isEmpty(t) ? null : Integer.valueOf(t);
        target.orderType = StringUtils.isEmpty(ot) ? null : Integer.valueOf(ot);
        target.id = StringUtils.isEmpty(i) ? null : i;
        target.time = StringUtils.isEmpty(tm) ? null : tm;
        target.orderId = StringUtils.isEmpty(o) ? null : o;
        target.goodsPic = StringUtils.isEmpty(p) ? null : p;
    }

    /**
     * The result has no emMessage, so message() returns null and timeStr cannot be used on it.
     */
    public static PushMessage parse(Map<String, Object> data) {
        PushMessage message = new PushMessage();
        parse(data, message);
        return message;
    }

    @Override
    public CharSequence title() {
        if (type == null) {
            return "订单通知";
        }
        return PushMessageType.parseType(type);
    }

    @Override
    public EMMessage message() {
        return emMessage;
    }

    @Override
    public String picUrl() {
        return goodsPic;
    }

    @Override
    public String timeStr() {
        // Formats getMsgTime of the stored message, not the time field parsed from the map.
        return DateUtils.getTimestampString(new Date(emMessage.getMsgTime()));
    }

    @Override
    public PushMessage parseData(EMMessage data) {
        emMessage = data;
        parse(emMessage.ext(), this);
        return this;
    }

    @Override
    public void skip(PushMessage data, String key, Context context) {
        // Ignores key and opens the given data, not this.
        MessageNavigator.openMessage(context, data);
    }

    @Override
    public int headerResource() {
        return 0;
    }
}
