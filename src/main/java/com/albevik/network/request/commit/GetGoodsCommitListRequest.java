/*
 * Requests a page of goods comments under B21; the int paging fields default to 0 when not
 * assigned.
 */
package com.albevik.network.request.commit;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("B21")
public class GetGoodsCommitListRequest extends Request {
    public String goodsId;//商品id
    public int pageIndex;//评论页码
    public int pageSize;//评论页大小
}
