/*
 * Event object carrying a single orderId string.
 */
package com.albevik.data.bean.eventbean;


public class DeleteOrderEvent {
    public String orderId;
}
