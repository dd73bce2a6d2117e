/*
 * Request with command code S28 carrying one order id.
 */
package com.albevik.network.request.shop;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S28") public class GetReFundInfoRequest extends Request {
    /** 订单ID **/
    public String id;
}
