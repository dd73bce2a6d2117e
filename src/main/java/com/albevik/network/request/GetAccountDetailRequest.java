/*
 * Paged request for command U20, where pageIndex and pageSize pick the page and inType filters
 * entries. All three are primitives, so any left unset default to 0.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U20")
public class GetAccountDetailRequest extends  Request {
    public int pageIndex;
    public int pageSize;
    public int inType;

    @Override
    public String toString() {
        return "GetAccountDetailRequest{" +
                "pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", inType=" + inType +
                '}';
    }
}
