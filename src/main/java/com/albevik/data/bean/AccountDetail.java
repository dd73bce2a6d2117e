/*
 * Holds one account record as plain public fields: an amount, a balance, an extension id, two
 * dates, type and status codes, agent and income amounts, and a linked order. It is serializable
 * and prints a short summary through toString.
 */
package com.albevik.data.bean;

import com.albevik.network.bean.OrderBean;

import java.io.Serializable;
import java.util.Date;

public class AccountDetail implements Serializable {

    public long money;
    public double balance;
    public String extendId;
    public Date createTime;
    public Date sysDate;
    public int type;
    public int status;
    public long agentWhole;
    public long realityIncome;
    public OrderBean detail;

    @Override
    public String toString() {
        // Leaves out agentWhole, realityIncome and detail.
        return "AccountDetail{" +
                "money=" + money +
                ", balance=" + balance +
                ", extendId='" + extendId + '\'' +
                ", createTime=" + createTime +
                ", sysDate=" + sysDate +
                ", type=" + type +
                ", status=" + status +
                '}';
    }
}
