/*
 * Request (G10) identifying the waybill to look up by receiveId.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

//查询运单详情G10
@Cmd("G10")
public class QueryLogisticsInfoRequest extends Request {
    public String receiveId;
}
