/*
 * Focus-list request (U25) where type picks goods, store or article through the ATTENTION_
 * constants, and id names one item.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U25")
public class GetUserFocusRequest extends Request {
    //     U25 关注列表
    //参数
    //type : 查询类型(关注商品：1 关注店铺：2 关注文章：3)
    // id : 获取详情，商品id，店铺id

    public static final int ATTENTION_GOODS = 1;
    public static final int ATTENTION_STORE = 2;
    public static final int ATTENTION_ATICLE = 3;


    /**
     * Primitive, so an unset type is 0, which matches none of the constants.
     */
    public int type;
    public String id;

    @Override
    public String toString() {
        return "GetUserFocusRequest{" +
                "id='" + id + '\'' +
                ", type=" + type +
                '}';
    }
}
