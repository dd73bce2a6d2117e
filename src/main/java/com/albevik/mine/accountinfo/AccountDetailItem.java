/*
 * Wraps one AccountDetail as a level-1 list row. The constructor computes the signed amount text,
 * the row style and, for type 3 records with an order attached, the goods, price, freight and paid
 * texts. The date, time, type and icon labels are worked out on each call from the record's
 * createTime, sysDate and type.
 */
package com.albevik.mine.accountinfo;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.base.TabItem;
import com.albevik.data.bean.AccountDetail;
import com.albevik.network.bean.OrderBean;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.OrderDateUtils;

import static com.albevik.utils.StringUtils.isEmpty;

/**
 * 注释 :账户明细的单项
 */

public class AccountDetailItem extends ItemNode implements TabItem {
    public ObservableInt amountColor = new ObservableInt();
    public ObservableField<String> amountText = new ObservableField<>();
    public CharSequence goodsName = "";
    public CharSequence priceText = "";
    public CharSequence freightText = "";
    public CharSequence moneyText = "";
    public CharSequence bottomText;
    public CharSequence topText;
    public ObservableInt detailVisibility = new ObservableInt(View.VISIBLE);//商品详情布局
    /**
     * Pattern for the createTime string that is compared with the today and yesterday strings in
     * getDateLabel and isRecent.
     */
    private String dateFormat = "yyyy:MM:dd";
    public AccountDetail account;
    public String title;
    public int month;
    private int itemStyle;

    public AccountDetailItem(AccountDetail account) {
        super(1);
        this.account = account;
        // The sign and the magnitude are formatted separately: -1250 becomes "-" plus
        // formatCents(1250) plus "元", and 0 gets "+".
        amountText.set((account.money < 0 ? "-" : "+") + MoneyFormatter.formatCents(Math.abs(account.money)) + "元");
        // Style 0 for types up to 10, style 1 for anything larger.
        itemStyle = account.type <= 10 ? 0 : 1;
        //没有订单详情时隐藏
        detailVisibility.set(account.detail != null && account.type == 3 ? View.VISIBLE : View.GONE);
        if (account.detail != null && account.type == 3) {
            OrderBean detail = account.detail;
            //订单商品名称
            goodsName = detail.getAllGoodsNameXCount();
            //商品总价
            priceText = MoneyFormatter.formatYuanSuffix(detail.priceCount.intValue());
            //运费
            freightText = MoneyFormatter.formatYuanSuffix(detail.freight.intValue());
            //实付款
            moneyText = MoneyFormatter.formatYuanSuffix(Math.abs(account.money));
        }
    }

    @Override
    public String getKey() {
        // With no title the key is the month, for example 3 gives "3月"; merge sets month but not
        // title.
        return isEmpty(title) ? month + "月" : title;
    }

    @Override
    public CharSequence getTitle() {
        return topText;
    }

    @Override
    public CharSequence getSubtitle() {
        return bottomText;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    public int getItemStyle() {
        return itemStyle;
    }

    public String getTypeName() {
        return OrderDateUtils.getOrderTypeLabel(account.type);
    }

    /**
     * Returns the weekday name of createTime, replaced by "今天" or "昨天" when the formatted date
     * equals the today or yesterday string derived from sysDate.
     */
    public String getDateLabel() {
        String yesterday = OrderDateUtils.getYesterday(account.sysDate);
        String today = OrderDateUtils.getToday(account.sysDate);
        String week = OrderDateUtils.getWeekdayName(account.createTime);
        String time = OrderDateUtils.formatDate(account.createTime, dateFormat);
        if (today.equals(time)) {
            week = "今天";
        } else if (yesterday.equals(time)) {
            week = "昨天";
        }
        return week;
    }

    /**
     * 当前是否是今天和昨天
     * @return true 表示是今天或者昨天
     */
    private boolean isRecent() {
        String yesterday = OrderDateUtils.getYesterday(account.sysDate);
        String today = OrderDateUtils.getToday(account.sysDate);
        String time = OrderDateUtils.formatDate(account.createTime, dateFormat);

        if (today.equals(time)) {
            return true;
        }
        if (yesterday.equals(time)) {
            return true;
        }
        return false;
    }

    /**
     * 获取最终显示的时间
     * @return 最终显示的时间
     */
    public String getTimeLabel() {
        if (isRecent()) {
            return OrderDateUtils.formatDate(account.createTime, "HH:mm");
        } else {
            return OrderDateUtils.formatDate(account.createTime, "MM-dd");
        }
    }

    public int getTypeIcon() {
        return OrderDateUtils.getOrderIcon(account.type);
    }

    /**
     * Opens the detail screen only for type 3 records that have an order detail; other rows ignore
     * clicks.
     */
    public void onItemClick(View view) {
        if (account.type == 3 && account.detail != null) {
            AccountListDetailActivity.start(view.getContext(), account);
        }
    }
}
