/*
 * Paged order-list request with command code S11, whose status filter takes one of the integer
 * constants below.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S11")
public class GetOrderListRequest extends Request {
//    全部	不传
//    未支付	0 ORDER_WAIT_PAY
//    待发货	10 ORDER_SENF_GOODS
//    待收货	20 ORDER_WAIT_GOODS
//    待评价	30 ORDER_OK
//    待开团	5 WAIT_GROUP
//    已取消	-1 ORDER_CANCLE

    public static final int WAIT_GROUP = 5;
    public static final int ORDER_WAIT_PAY = 0;
    public static final int ORDER_SENF_GOODS = 10;
    public static final int ORDER_WAIT_GOODS = 20;
    public static final int ORDER_OK = 30;
    public static final int ORDER_CANCLE = -1;

    /**
     * Boxed, so the filter can be left null, the case the table above pairs with listing every
     * order.
     */
    public Integer status;

    /**
     * Page position and size are primitives, so they default to 0 when unset.
     */
    public int pageIndex;
    public int pageSize;

    @Override
    public String toString() {
        return "GetOrderListRequest{" +
                "status=" + status +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                '}';
    }
}
