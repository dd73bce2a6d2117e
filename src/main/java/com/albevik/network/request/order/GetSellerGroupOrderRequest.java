/*
 * Requests a page under S34; both paging ints default to 0 when unset.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S34")
public class GetSellerGroupOrderRequest extends Request {
    public int pageIndex;
    public int pageSize;
}
