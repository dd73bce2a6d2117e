/*
 * Wraps one AccountDetail as a list row. The constructor precomputes the signed amount text, a
 * row-type flag and the detail visibility. The date, time, type label and icon getters recompute
 * from the detail on every call through OrderDateUtils. The TabItem methods return the month key
 * and the subtitle and rightLabel fields, which the constructor leaves unset. Tapping the row
 * opens AccountListDetailActivity only for type 3 entries that carry a detail.
 */
package com.albevik.mine.accountinfo;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.base.TabItem;
import com.albevik.data.bean.AccountDetail;
import com.albevik.utils.OrderDateUtils;
import com.albevik.utils.StringUtils;
import com.albevik.utils.MoneyFormatter;

public class AccountDetailViewModel extends ItemNode implements TabItem {

    private int itemType4;
    public ObservableInt typeVisibility = new ObservableInt();
    public ObservableField<String> amountText = new ObservableField<>();
    public CharSequence dateText = "";
    public CharSequence timeText = "";
    public CharSequence detailText = "";
    public CharSequence remarkText = "";
    public String monthLabel;
    public ObservableInt detailVisibility = new ObservableInt(View.VISIBLE);
    public AccountDetail detail;
    /**
     * Today and yesterday are matched by plain string equality, so the strings from getToday and
     * getYesterday must use this same pattern for either label to appear.
     */
    private String dateFormat = "yyyy:MM:dd";
    public int month;
    public CharSequence subtitle;
    public CharSequence rightLabel;

    public AccountDetailViewModel(AccountDetail detail) {
        super(1);
        this.detail = detail;
        // The sign is chosen first and the absolute value is formatted. For example, money -150
        // gives "-", then the formatted 150, then the yuan sign. Zero gets "+".
        amountText.set((detail.money < 0 ? "-" : "+")
                + MoneyFormatter.formatCents(Math.abs(detail.money)) + "元");
        // Types up to and including 10 map to 0 and higher types map to 1. getItemType3 returns
        // this value.
        itemType4 = detail.type <= 10 ? 0 : 1;
        // Uses the same test as onItemClick (type 3 with a non-null detail), so the detail area
        // shows exactly when a tap would open the detail page.
        detailVisibility.set(detail.detail != null && detail.type == 3 ? View.VISIBLE : View.GONE);
    }

    public int getItemType3() {
        return itemType4;
    }

    public String getTypeName() {
        return OrderDateUtils.getOrderTypeLabel(detail.type);
    }

    /**
     * The creation date is formatted with dateFormat and compared against the today and yesterday
     * strings derived from sysDate, not the device clock. Any other date falls back to the weekday
     * name of createTime.
     */
    public String getDateLabel() {
        String yesText = OrderDateUtils.getYesterday(detail.sysDate);
        String todayText = OrderDateUtils.getToday(detail.sysDate);
        String dateText = OrderDateUtils.getWeekdayName(detail.createTime);
        String currentDateText = OrderDateUtils.formatDate(detail.createTime, dateFormat);
        if (todayText.equals(currentDateText)) {
            return "今天";
        }
        if (yesText.equals(currentDateText)) {
            return "昨天";
        }
        return dateText;
    }

    /**
     * Repeats getDateLabel's two comparisons but only reports whether one matched, so getTimeLabel
     * can pick its format.
     */
    private boolean isTodayOrYesterday() {
        String yesText = OrderDateUtils.getYesterday(detail.sysDate);
        String todayText = OrderDateUtils.getToday(detail.sysDate);
        String currentDateText = OrderDateUtils.formatDate(detail.createTime, dateFormat);
        if (todayText.equals(currentDateText)) {
            return true;
        }
        if (yesText.equals(currentDateText)) {
            return true;
        }
        return false;
    }

    /**
     * An entry from yesterday at 09:05 gives the yesterday label followed by " 09:05". Older
     * entries get month-day and hour-minute, with no relative label.
     */
    public String getTimeLabel() {
        if (isTodayOrYesterday()) {
            return getDateLabel() + " " + OrderDateUtils.formatDate(detail.createTime, "HH:mm");
        }
        return OrderDateUtils.formatDate(detail.createTime, "MM-dd HH:mm");
    }

    public int getIconRes() {
        return OrderDateUtils.getOrderIcon(detail.type);
    }

    @Override
    public String getKey() {
        // When monthLabel is empty, the key is built from month; for example, month 7 gives "7月".
        return StringUtils.isEmpty(monthLabel) ? month + "月" : monthLabel;
    }

    @Override
    public CharSequence getTitle() {
        return subtitle;
    }

    @Override
    public CharSequence getSubtitle() {
        return rightLabel;
    }

    /**
     * Any other type, or a null detail, makes the tap do nothing.
     */
    public void onItemClick(View v) {
        if (detail.type == 3
                && detail.detail != null) {
            AccountListDetailActivity.start(v.getContext(), detail);
        }
    }

    @Override
    public int getLevel() {
        return 1;
    }

}
