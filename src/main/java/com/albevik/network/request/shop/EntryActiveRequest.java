/*
 * Request with command code G15; it has no constructor, so callers assign its activity, goods,
 * price and stock fields directly.
 */
package com.albevik.network.request.shop;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("G15") public class EntryActiveRequest extends Request{

    /** 活动ID **/
    public String activityId;
    /** 商品ID **/
    public String goodsId;
    /** 活动价 **/
    public long discountPrice;
    /** 活动库存 **/
    public int activityStock;
}
