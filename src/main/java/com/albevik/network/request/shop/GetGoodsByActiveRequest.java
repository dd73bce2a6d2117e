/*
 * Paged request with command code G14 for goods under one activity id.
 */
package com.albevik.network.request.shop;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("G14") public class GetGoodsByActiveRequest extends Request{

    /** 活动ID **/
    public String id;
    public int pageSize;
    public int pageIndex;
}
