/*
 * Sends an orderId under command code L25, nothing more.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

//刮刮卡开奖页面
@Cmd("L25")
public class GetOrderResultActListRequest extends Request {
    public String orderId;
}
