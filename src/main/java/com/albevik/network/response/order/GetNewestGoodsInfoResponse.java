/*
 * Response with the latest state of an order's goods, grouped by store. Each StoreOrderListBean
 * feeds a store header through StoreHeaderItem.StoreInfo. It also converts its DetailBean lines
 * into OrderPayActivity beans, deriving each unit price as the line total divided by the quantity.
 * Its other helpers total quantities and inspect postage rules.
 */
package com.albevik.network.response.order;

import com.albevik.data.bean.GoodsSpec;
import com.albevik.mine.OrderPayActivity;
import com.albevik.mine.StoreHeaderItem;
import com.albevik.network.BaseResponse;
import com.albevik.network.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description：拿到订单的最新信息
 */

public class GetNewestGoodsInfoResponse extends BaseResponse {


    public List<StoreOrderListBean> storeOrderList;

    public static class StoreOrderListBean implements StoreHeaderItem.StoreInfo {


        public String storeId;
        public String storeName;
        public String storeImg;
        public int priceCount;
        //免邮额度
        public int ruleMoney;
        public int mailType;
        public Integer freight;
        public List<DetailBean> detail;

        //商品总数量
        public int getPurchaseCount() {
            int count = 0;
            for (int i = 0; i < detail.size(); i++) {
                count += detail.get(i).purchaseCount;
            }
            return count;
        }

        //订单中是否有本身包邮的商品
        public boolean isHaveGoodsOriginBaoYou() {
            boolean isHaveGoodsOriginBaoYou = false;
            for (int i = 0; i < detail.size(); i++) {
                // Returns at the first line whose goods report isFreeSendMoney, so later lines are
                // not inspected; an empty detail list gives false.
                isHaveGoodsOriginBaoYou = isHaveGoodsOriginBaoYou || detail.get(i).goods.isFreeSendMoney();
                if (isHaveGoodsOriginBaoYou) {
                    return isHaveGoodsOriginBaoYou;
                }
            }
            return isHaveGoodsOriginBaoYou;
        }

        /**
         * Converts the lines in order; each DetailBean.convert also writes its spec onto that
         * line's GoodsBean.
         */
        public List<OrderPayActivity.NormalOrderBean> convert() {
            List<OrderPayActivity.NormalOrderBean> orderBeans = new ArrayList<>();
            for (int i = 0; i < detail.size(); i++) {
                OrderPayActivity.NormalOrderBean bean = detail.get(i).convert();
                orderBeans.add(bean);
            }
            return orderBeans;
        }

        /**
         * True whenever ruleMoney is non-zero, including negative values.
         */
        public boolean isSetPostageHaveMenKan() {
            return ruleMoney != 0;
        }

        @Override public CharSequence getName() {
            return storeName;
        }

        @Override public String getStoreImage() {
            return storeImg;
        }

        @Override public String getStoreId() {
            return storeId;
        }

        public static class DetailBean {

            public int priceCount;
            public int purchaseCount;
            public GoodsBean goods;
            public GoodsSpec specification;

            /**
             * True while the requested quantity does not exceed goods.plusCount; e.g. with
             * plusCount 3, a purchaseCount of 3 gives true and 4 gives false.
             */
            public boolean haveKuCou() {
                return purchaseCount <= goods.plusCount;
            }

            /**
             * Changes goods itself: sets currentGoodsSpec to this line's specification and, when a
             * specification exists, goodsSpecId. Unit price uses integer division, e.g. priceCount
             * 1000 over 3 items gives 333.
             */
            public OrderPayActivity.NormalOrderBean convert() {
                OrderPayActivity.NormalOrderBean bean = new OrderPayActivity.NormalOrderBean();
                bean.goods = goods;
                goods.currentGoodsSpec = specification;
                if(specification!=null){
                    goods.goodsSpecId=specification.id;
                }
                bean.price = priceCount / purchaseCount;
                bean.count = purchaseCount;
                return bean;
            }

            /**
             * Unlike convert, leaves the goods' spec fields untouched and attaches the given
             * groupId; price is the same truncated quotient of line total by quantity.
             */
            public OrderPayActivity.GroupOrderBean convertGroup(String groupId) {
                OrderPayActivity.GroupOrderBean bean = new OrderPayActivity.GroupOrderBean();
                bean.goods = goods;
                bean.price = priceCount / purchaseCount;
                bean.count = purchaseCount;
                bean.groupId = groupId;
                return bean;
            }

        }
    }

}
