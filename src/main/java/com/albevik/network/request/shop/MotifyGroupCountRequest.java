/*
 * Request with command code S60 carrying an order id and an int count, both set through the
 * constructor.
 */
package com.albevik.network.request.shop;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S60") public class MotifyGroupCountRequest extends Request{

    public String orderId;
    public int count;

    public MotifyGroupCountRequest(String orderId, int count) {
        this.orderId = orderId;
        this.count = count;
    }
}
