/*
 * Paged account-detail request (S50) filtered by inType and by a time range held as beginTime and
 * endTime strings.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S50")
public class GetShopAccountDetailRequest extends Request {
    public int pageIndex;
    public int pageSize;

    public int inType;

    public String beginTime;
    public String endTime;
    /**
     * The string form lists paging and inType only.
     */
    @Override
    public String toString() {
        return "GetAccountDetailRequest{" +
                "pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", inType=" + inType +
                '}';
    }
}
