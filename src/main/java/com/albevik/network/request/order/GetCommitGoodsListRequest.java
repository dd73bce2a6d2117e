/*
 * Passes a single orderId under command code S30.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S30")
public class GetCommitGoodsListRequest extends Request {
    public String orderId;
}
