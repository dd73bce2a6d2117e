/*
 * Paged request (S25) for the refund records of one order given by orderId, with a string form
 * showing all three fields.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

//订单退款记录
@Cmd("S25")
public class GetUserRefundRequest extends Request {
    public int pageIndex;
    public int pageSize;

    public String orderId;

    @Override
    public String toString() {
        return "GetUserRefundRequest{" +
                "pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", orderId='" + orderId + '\'' +
                '}';
    }
}
