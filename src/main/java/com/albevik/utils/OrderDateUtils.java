/*
 * Static helpers that turn Dates into display strings and map numeric account-record types to an
 * icon resource and a Chinese label. The date helpers use the current time when given null, and
 * all of them format through formatDate. The two type switches share the same codes, with 10 and
 * 20 treated alike.
 */
package com.albevik.utils;

import com.albevik.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与订单类型格式化
 */
public class OrderDateUtils {
    /**
     * 格式化日期
     */
    public static String formatDate(Date date, String pattern) {
        // Any failure, such as a null date or an invalid pattern, yields an empty string instead
        // of an exception.
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            return format.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getWeekdayName(Date date) {
        String[] weekdays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // array: Wednesday is 4, which gives index 3, 周三.
        int i = cal.get(Calendar.DAY_OF_WEEK);
        i = i - 1;

        if (i < 0) {
            i = 0;
        }

        return weekdays[i];
    }

    public static String getYesterday(Date date) {
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
        }
        int i = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar is lenient by default, so day 0 rolls back: the 1st of a month becomes the last
        // day of the month before.
        cal.set(Calendar.DAY_OF_MONTH, --i);
        return formatDate(cal.getTime(), "yyyy:MM:dd");
    }

    public static String getToday(Date date) {
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
        }
        int i = cal.get(Calendar.DAY_OF_MONTH);
        // Setting the day to its current value leaves the date unchanged, so the result is the
        // given date, or today, in yyyy:MM:dd form.
        cal.set(Calendar.DAY_OF_MONTH, i);
        return formatDate(cal.getTime(), "yyyy:MM:dd");
    }

    //充值 1,退款 2,结算 3,无货撤单 4,拼团失败撤单 5,消费 11,提现 12,平台发货运费 13, 系统加款 20,
    public static Integer getOrderIcon(int type) {
        switch (type) {
            case 2:
                return R.mipmap.reimburse_icon;
            case 3:
                return R.mipmap.close_an_account;
            case 4:
            case 5:
                return R.mipmap.chedan_icon;
            case 11:
                return R.mipmap.buy_icon;
            case 1:
            case 10:
            case 20:
                return R.mipmap.recharge_icon;
            case 13:
                return R.mipmap.icon_mail_money;
            case 12:
                return R.mipmap.draw_money_icon;
            // Unknown types fall back to the recharge icon, while getOrderTypeLabel returns an
            // empty label for them.
            default:
                return R.mipmap.recharge_icon;
        }
    }

    public static String getOrderTypeLabel(int type) {
        switch (type) {
            case 1:
                return "充值";
            case 2:
                return "退款";
            case 3:
                return "结算";
            case 4:
                return "无货撤单";
            case 5:
                return "拼团失败撤单";
            case 11:
                return "消费";
            case 12:
                return "提现";
            case 13:
                return "平台发货运费";
            case 10:
            case 20:
                return "系统加款";
            default:
                return "";
        }
    }
}
