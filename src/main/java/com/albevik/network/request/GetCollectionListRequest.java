/*
 * Uses the same command U24 as GetAttentionListRequest, but declares type as int.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U24")
public class GetCollectionListRequest extends Request {
    public int pageIndex;
    public int pageSize;
    public int type;

}
