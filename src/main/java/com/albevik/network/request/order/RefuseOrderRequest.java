package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S53")
public class RefuseOrderRequest extends Request {
    /**
     * Identifies the order being refused; no reason field is carried.
     */
    public String orderId;
}
