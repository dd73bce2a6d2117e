/*
 * Paged request for the caller's group orders, tagged with the @Cmd code S32; status is boxed, so
 * it may stay null.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S32")
public class GetMyGroupOrderListRequest extends Request {
    public Integer status;
    public int pageIndex;
    public int pageSize;

    @Override
    public String toString() {
        return "GetOrderListRequest{" +
                "status=" + status +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                '}';
    }
}
