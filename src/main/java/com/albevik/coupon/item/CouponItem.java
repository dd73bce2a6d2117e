/*
 * Wraps one CouponBean as a list node and builds its threshold, validity and value texts once in
 * the constructor. When the use action fires, it posts the bean as an event tagged "2".
 */
package com.albevik.coupon.item;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.rxbus.RxEvent;
import com.albevik.network.bean.CouponBean;
import com.albevik.ui.PageView;
import com.albevik.utils.OrderDateUtils;
import com.albevik.utils.MoneyFormatter;

public class CouponItem extends ItemNode {
    public CouponBean bean;
    /**
     * 使用条件
     */
    public String thresholdText;

    /**
     * 有效期
     */
    public String validityText;

    public CharSequence valueText;
    private PageView host;

    public CouponItem(CouponBean bean, PageView host) {
        super(1);
        this.bean = bean;
        this.host = host;
        this.thresholdText = "满" + MoneyFormatter.formatCents(bean.coupon.minAmount) + "元可用";
        this.validityText = "有效期至" + OrderDateUtils.formatDate(bean.couponUser.useEndTime, "yyyy-MM-dd HH:mm");
        this.valueText = MoneyFormatter.formatPriceShow(bean.coupon.couponValue);
    }

    public void onUseClicked(View view) {
        // Tag "2" is the one SelectCouponActivity subscribes to, and receiving it there finishes
        // that screen.
        host.notifyPagingSuccess().post(RxEvent.create("2", bean));
    }
}
