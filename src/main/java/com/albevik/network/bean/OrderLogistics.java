/*
 * Logistics record for an order: carrier code and name, tracking number, a type code and creation
 * time.
 */
package com.albevik.network.bean;

import java.util.Date;

public class OrderLogistics {

    public String id;
    public String logisticsCode;
    public String logisticsName;
    public String logisticsNum;
    public int type;
    public Date createTime;
}
