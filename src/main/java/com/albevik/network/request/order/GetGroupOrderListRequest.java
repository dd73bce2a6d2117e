/*
 * Pages through group orders filtered by status under S12; the six constants name the status codes
 * so callers need not write the raw numbers.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S12")
public class GetGroupOrderListRequest extends Request {
    public int pageIndex;
    public int pageSize;
    /**
     * An int, so a request whose status is never set sends 0, the same value as ORDER_WAIT_PAY,
     * rather than no filter.
     */
    public int status;//0等待支付以及拼团未满，1支付成功，10待发货，20待确认收货,30已完成,-1已取消
    public static final int ORDER_WAIT_PAY = 0;
    public static final int ORDER_PAY = 1;
    public static final int ORDER_WAIT_SEND_GOODS = 10;
    public static final int ORDER_WAIT_GOODS = 20;
    public static final int ORDER_OK = 30;
    public static final int ORDER_CANCLE = -1;

    /**
     * Prints paging and status, e.g. pageIndex=1, pageSize=10, status=20 for a page of orders
     * awaiting receipt.
     */
    @Override
    public String toString() {
        return "GetGroupOrderListRequest{" +
                "pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", status=" + status +
                '}';
    }
}
