/*
 * Response listing purchased goods lines that await a comment. Each GoodsCommitBean also computes
 * how much of the order's coupon falls on its units and the refund left after that. The coupon
 * share is couponPrice scaled by price over orderPriceCount, and each refund subtracts that share
 * from the paid price.
 */
package com.albevik.network.response.order;

import com.albevik.data.bean.GoodsSpec;
import com.albevik.network.BaseResponse;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.bean.IGetGoodsSpec;
import com.albevik.network.response.IListResponse;

import java.io.Serializable;
import java.util.List;

public class NeedCommitGoodsListResponse extends BaseResponse implements IListResponse<NeedCommitGoodsListResponse.GoodsCommitBean> {


    public List<GoodsCommitBean> list;


    @Override
    public List<GoodsCommitBean> getListData() {
        return list;
    }

    public static class GoodsCommitBean implements IGetGoodsSpec, Serializable {

        public Integer commentStatus;
        public GoodsBean goods;
        public int priceCount;
        public GoodsSpec specification;
        public int purchaseCount;
        public long orderPriceCount;
        public long price;
        public long couponPrice;
        public String orderId;
        public Integer refundStatus;


        // 一件商品分摊了多少优惠券
        public long caculateOneProductCouponPrice() {
            // Computed in double and truncated to long; e.g. coupon 1000 on an order of 10000 with
            // price 3000 gives 300.
            return (long) ((((double) couponPrice / (double) orderPriceCount) * (double) price));
        }

        // 多件商品分摊了多少优惠券
        public long caculateOneProductCouponPrice(int num) {
            return (long) ((((double) couponPrice / (double) orderPriceCount) * (double) price * (double) num));
        }


        /**
         * Refund for one unit: with the numbers above, 3000 minus the 300 share gives 2700.
         */
        public long caculateOneRefundMoney() {
            return price - caculateOneProductCouponPrice();
        }

        /**
         * Three units with the same numbers give 9000 minus a 900 share, so 8100.
         */
        public long caculateRefundMoney(int refundAmount) {
            return price * refundAmount - caculateOneProductCouponPrice(refundAmount);
        }

        @Override
        public GoodsSpec getGoodsSpec() {
            return specification;
        }


        /**
         * A null commentStatus counts as not commented, and only the value 1 counts as commented.
         */
        public boolean alreadCommit() {
            if (commentStatus == null) {
                return false;
            }
            return commentStatus == 1 ? true : false;
        }
    }
}
