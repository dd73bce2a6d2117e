/*
 * Request (S27) wrapping a whole OrderGoodsRefund object rather than separate fields.
 */
package com.albevik.network.request;

import com.albevik.data.bean.OrderGoodsRefund;
import com.albevik.network.Cmd;
import com.albevik.network.Request;

//修改退款
@Cmd("S27")
public class HandleRefundRequest extends Request {
    public OrderGoodsRefund orderGoodsRefund;

}
