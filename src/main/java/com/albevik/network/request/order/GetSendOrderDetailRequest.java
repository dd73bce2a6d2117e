/*
 * Carries only the order id, sent under command code S21.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

//用于卖家工作台->待发货或已关闭 ->订单详情
@Cmd("S21")
public class GetSendOrderDetailRequest extends Request {
    public String id;//订单id
}
