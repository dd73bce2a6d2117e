/*
 * Event object carrying an order id and an integer status code.
 */
package com.albevik.data.bean.eventbean;


public class ModifyOrderStatusEvent {
    public int status;
    public String orderId;
}
