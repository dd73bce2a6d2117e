/*
 * Paged refund-list request (S26) whose nullable status takes STATUS_WAITE_HANDLE (10) or
 * STATUS_ALEALY_HANDLE (101).
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S26")
public class GetRefundListRequest extends Request {

    public static final int STATUS_WAITE_HANDLE = 10;
    public static final int STATUS_ALEALY_HANDLE = 101;

    public int pageIndex;
    public int pageSize;
    public Integer status;
}
