/*
 * One month's totals of expenditure and income, keyed by a date for that month.
 */
package com.albevik.network.bean;

import java.util.Date;

public class MonthAccountBean {

    public int expenditure;
    public int income;
    public Date month;

}
