/*
 * Carries a goods review for an order under command code B20; the constructor fills only the order
 * id, goods id and text, so level and specificationId stay null until assigned directly.
 */
package com.albevik.network.request.commit;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("B20")
public class CommitGoodsRequest extends Request {
    public String orderId;//订单id
    public String goodsId;//商品id
    public String content;//评论原因
    /**
     * Boxed Integer, so it stays null when the caller sets no level.
     */
    public Integer level;
    public String specificationId;

    public CommitGoodsRequest(String orderId, String goodsId, String content) {
        this.orderId = orderId;
        this.goodsId = goodsId;
        this.content = content;
    }

}
