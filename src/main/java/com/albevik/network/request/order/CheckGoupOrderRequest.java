/*
 * Sent under command code S03 with goodsId as its sole field.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S03")
public class CheckGoupOrderRequest extends Request {
    public String goodsId;//发起拼团时才需要
}
