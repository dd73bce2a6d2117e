/*
 * Pages through orders under S19 using two int fields that default to 0.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S19")
public class GetUnCloseOrderListRequest extends Request {
    public int pageIndex;
    public int pageSize;
}
