/*
 * Carries a single orderId under command code S52.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S52")
public class GetOrderSendLotterRequest extends Request {
    public String orderId;
}
