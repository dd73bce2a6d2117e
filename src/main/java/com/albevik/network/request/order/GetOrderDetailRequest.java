/*
 * Fetches one order's detail by orderId under S17; toString quotes the id, printing orderId='null'
 * when it was never set.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S17")
public class GetOrderDetailRequest extends Request {
    public String orderId;

    @Override
    public String toString() {
        return "GetOrderDetailRequest{" +
                "orderId='" + orderId + '\'' +
                '}';
    }
}
