/*
 * Response telling whether a group sale is already running: a non-null group means one exists.
 * GroupBean then gives its goods, price, payment and success counts, plusCount, creation time and
 * status.
 */
package com.albevik.network.response.order;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.GoodsBean;

import java.io.Serializable;
import java.util.Date;

public class PublishWholeSellResposne extends BaseResponse {

    //平台在拼卖不是空
    public GroupBean group;

    public boolean isHaveGroupSell() {
        return group != null;
    }

    public static class GroupBean implements Serializable {

        public String id;
        public GoodsBean goods;
        public int price;
        //已经买了
        public int payCount;
        public int successCount;
        public int plusCount;
        public Date createTime;
        //0 开团 1成团
        public Integer status;

        /**
         * Returns payCount as is; successCount and plusCount play no part.
         */
        public int getAlreadBuy(){
           return payCount;
        }

    }
}
