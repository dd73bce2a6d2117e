/*
 * Holds paging fields only and carries no Cmd annotation of its own.
 */
package com.albevik.network.request;

import com.albevik.network.Request;

public  class GetDataByPagerRequest extends Request {
    public int pageIndex;
    public int pageSize;
}
