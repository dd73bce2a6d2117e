/*
 * Looks up group details under S18 from a single id field.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S18")
public class GetGroupInfoRequest extends Request {
    public String id;//拼团订单(团长)id 或者参团订单(团员)id
}
