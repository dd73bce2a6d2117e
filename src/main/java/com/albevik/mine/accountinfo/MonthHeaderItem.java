/*
 * Level-0 month header placed by AccountDetailFragment.merge before each run of records of one
 * month. getKey always gives "N月" for the list's pinned month label, while getMonthLabel gives
 * "本月" for the current month, "N月" otherwise, and an empty string for -1.
 */
package com.albevik.mine.accountinfo;

import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemNode;
import com.albevik.base.TabItem;

import java.util.Calendar;

public class MonthHeaderItem extends ItemNode implements TabItem {

    public int month;

    public MonthHeaderItem(int month) {
        super(1);
        this.month = month;
    }

    public String getMonthLabel() {
        Calendar currentCalendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so March reads 2 and the comparison below adds one to
        // match a header month of 3.
        int currentMonth = currentCalendar.get(Calendar.MONTH);

        currentCalendar.add(Calendar.DAY_OF_WEEK, -1);

        String showTitle = "";
        if (-1 != month) {
            showTitle += (month) + "月";
            if (month == currentMonth + 1) {
                showTitle = "本月";
            }
        }

        return showTitle;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public CharSequence getSubtitle() {
        return null;
    }

    /**
     * Set by merge to the fragment's AdapterNotifier for each header it creates.
     */
    public AdapterNotifier sectionHelper;

    @Override
    public String getKey() {
        // Unlike getMonthLabel, this never substitutes "本月".
        return month + "月";
    }

    @Override
    public CharSequence getTitle() {
        return null;
    }

}
