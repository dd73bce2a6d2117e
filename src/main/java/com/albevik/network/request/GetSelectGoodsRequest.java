/*
 * Paged request under G04 with a primitive type that defaults to 0.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("G04")
public class GetSelectGoodsRequest extends Request {
    public int pageIndex;
    public int pageSize;
    public int type;
}
