/*
 * Refund request (S24) wrapping one OrderGoodsRefund, which its string form shows as refund=
 * through that object's own toString.
 */
package com.albevik.network.request;

import com.albevik.data.bean.OrderGoodsRefund;
import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S24")
public class UserRefundRequest extends Request {

    public OrderGoodsRefund orderGoodsRefund;


    @Override
    public String toString() {
        return "UserRefundRequest{" +
                "refund=" + orderGoodsRefund +
                '}';
    }
}
