/*
 * Paged request for command U24; type is an Integer, so it can be left null.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U24")
public class GetAttentionListRequest extends Request {
    public Integer type;
    public int pageIndex;
    public int pageSize;
}
