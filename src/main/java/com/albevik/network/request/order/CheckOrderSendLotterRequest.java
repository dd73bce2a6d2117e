/*
 * Sends one order id under command code S51, with no other fields.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S51")
public class CheckOrderSendLotterRequest extends Request {
    public String orderId;
}
