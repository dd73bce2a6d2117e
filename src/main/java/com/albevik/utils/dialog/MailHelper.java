/*
 * Turns a goods item's store shipping fields and mailType code into a free-shipping flag and
 * display labels. A non-null store.ruleMoney always takes priority over mailType. A mailType
 * outside 1–3 yields false or "未知". goodsBean and its store must be non-null.
 */
package com.albevik.utils.dialog;

import com.albevik.network.bean.GoodsBean;
import com.albevik.utils.MoneyFormatter;

public class MailHelper {

    /**
     * Codes compared with GoodsBean.mailType and with the argument of getMailTypeName.
     */
    public static final int MAIL_FREE = 1;
    public static final int MAIL_FREIGHT = 2;// 运费
    public static final int MAIL_DELIVERY = 3;// 快递到付

    /**
     * Returns true for any non-null ruleMoney, including a non-zero threshold. Otherwise only
     * MAIL_FREE counts as free.
     */
    public static boolean isFreeMail(GoodsBean goodsBean) {
        // 店铺设置了满额包邮规则即视为包邮
        if (goodsBean.store.ruleMoney != null)
            return true;
        switch (goodsBean.mailType) {
            case MailHelper.MAIL_FREE:
                return true;
            case MailHelper.MAIL_FREIGHT:
                return false;
            case MailHelper.MAIL_DELIVERY:
                return false;
        }
        return false;
    }

    public static String getMailLabel(GoodsBean goodsBean) {
        String freightStr = "未知";
        if (goodsBean.store.ruleMoney != null) {
            // ruleMoney is unboxed for the comparison. A value of 0 gives "包邮"; any other value
            // gives "满", the MoneyFormatter text of the amount, and "元包邮".
            return goodsBean.store.ruleMoney  == 0 ? "包邮" : "满" + MoneyFormatter.formatCents(goodsBean.store.ruleMoney.longValue()) + "元包邮";
        }
        switch (goodsBean.mailType) {
            case MailHelper.MAIL_FREE:
                freightStr = "包邮";
                break;
            case MailHelper.MAIL_FREIGHT:
                // A null freight is formatted as 0.
                freightStr = "运费:" + MoneyFormatter.formatCents(goodsBean.store.freight != null ? goodsBean.store.freight.longValue() : 0L);
                break;
            case MailHelper.MAIL_DELIVERY:
                freightStr = "快递到付";
                break;
        }
        return freightStr;
    }

    public static String getFreightLabel(GoodsBean goodsBean) {
        String freightStr = "未知";
        if (goodsBean.store.ruleMoney != null) {
            return goodsBean.store.ruleMoney  == 0 ? "包邮" : "满" + MoneyFormatter.formatCents(goodsBean.store.ruleMoney.longValue()) + "元包邮";
        }
        // Unlike getMailLabel, a non-null freight is checked before mailType, so it is shown as
        // "邮费:…元" even when mailType is MAIL_FREE or MAIL_DELIVERY.
        if (goodsBean.store.freight != null) {
            return "邮费:" + MoneyFormatter.formatCents(goodsBean.store.freight) + "元";
        }
        switch (goodsBean.mailType) {
            case MailHelper.MAIL_FREE:
                freightStr = "包邮";
                break;
            case MailHelper.MAIL_FREIGHT:
                freightStr = "运费:" + MoneyFormatter.formatCents(goodsBean.store.freight != null ? goodsBean.store.freight.longValue() : 0L);
                break;
            case MailHelper.MAIL_DELIVERY:
                freightStr = "快递到付";
                break;
        }
        return freightStr;
    }

    /**
     * Maps the code alone and ignores store rules, so a store with ruleMoney set still gets the
     * mailType's own name.
     */
    public static String getMailTypeName(int mailType) {
        switch (mailType) {
            case MailHelper.MAIL_FREE:
                return "快递包邮";
            case MailHelper.MAIL_FREIGHT:
                return "快递 肉币支付";
            case MailHelper.MAIL_DELIVERY:
                return "快递到付";
        }
        return "未知";
    }
}
