/*
 * Pages through deliveries under S20; status is a boxed Integer, so leaving it null omits the
 * filter, while the two constants give the 10 and 20 filter values.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S20")
public class GetDeliveryListRequest extends Request {
    public static final int STARUS_NEED_DELIVERY = 10;
    public static final int STARUS_NEED_REVEIVER = 20;
    public int pageIndex;
    public int pageSize;
    public Integer status;//不传 默认获取两种状态订单 需要发货和需要收货 10需要发货 20需要收货
    public String buyerUserId;
}
