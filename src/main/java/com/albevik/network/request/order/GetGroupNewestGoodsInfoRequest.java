/*
 * Carries a goods id and purchase count under S33, both set by the only constructor, as in new
 * GetGroupNewestGoodsInfoRequest("g1", 2); no no-argument constructor exists.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S33")
public class GetGroupNewestGoodsInfoRequest extends Request {
    public String goodsId;//商品id
    public int purchaseCount;//购买商品的数量

    public GetGroupNewestGoodsInfoRequest(String goodsId, int purchaseCount) {
        this.goodsId = goodsId;
        this.purchaseCount = purchaseCount;
    }
}
