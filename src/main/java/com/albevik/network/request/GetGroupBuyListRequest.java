/*
 * Paged request for command S02 filtering group-buy items by likeName. toString prints likeName in
 * single quotes, followed by the paging values.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S02")
public class GetGroupBuyListRequest extends Request {
    public String likeName;
    public int pageIndex;
    public int pageSize;

    @Override
    public String toString() {
        return "GetGroupBuyListRequest{" +
                "likeName='" + likeName + '\'' +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                '}';
    }
}
