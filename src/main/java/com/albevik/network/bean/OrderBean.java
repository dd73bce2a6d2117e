/*
 * Serializable order returned from the network, grouping item lines by store: storeOrders holds
 * the store orders, and each of them holds its detail lines. The helper methods walk those nested
 * lists store by store and line by line to count goods, collect pictures and names, or flatten the
 * lines, and each one assumes storeOrders and every detail list are non-null. The type checks
 * unbox orderType and mailType, so they throw when those are null.
 */
package com.albevik.network.bean;

import com.albevik.network.response.GetAddressListResponse;
import com.albevik.network.response.order.PublishWholeSellResposne;
import com.albevik.utils.dialog.MailHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderBean implements Serializable {

    public String id;
    public Integer priceCount;
    public Integer status;
    public Date createTime;
    public Date deliverTime;
    public Date takeTime;
    public Integer chargeType;
    public Integer orderType;
    public List<StoreOrderBean> storeOrders;
    public GetAddressListResponse.Address address;
    public Integer isDirectMail;
    public Integer mailPrice;
    public PublishWholeSellResposne.GroupBean group;
    //邮寄模式：1=包邮，2=现付
    public Integer mailType;
    public Integer unCommentCount;//未评论数
    public Integer freight;
    public long couponPrice;

    /**
     * Order type 2 marks a group order and 1 a normal one; a null orderType throws on unboxing.
     */
    public boolean isGroupOrder() {
        return orderType == 2;
    }

    public boolean isNormalOrder() {
        return orderType == 1;
    }

    /**
     * Comparing the Integer with an int constant unboxes mailType, so a null value throws instead
     * of returning false.
     */
    public boolean isNeedPaySendMoney() {
        return mailType == MailHelper.MAIL_FREIGHT;
    }

    public long amountPayable;

    /**
     * Counts detail lines, not quantities: one line with purchaseCount 3 gives false, while two
     * lines of 1 each give true.
     */
    public boolean isMutilaGoods() {
        int nums = 0;
        for (int i = 0; i < storeOrders.size(); i++) {
            nums += storeOrders.get(i).detail.size();
        }
        return nums > 1;
    }

    /**
     * Adds purchaseCount over all lines, so lines of 2 and 3 return 5.
     */
    public int getAllGoodsCount() {
        List<StoreOrderBean> storeOrders = this.storeOrders;
        int sum = 0;
        for (int i = 0, idx = storeOrders.size(); i < idx; i++) {
            List<OrderItemDetailBean> detail = storeOrders.get(i).detail;
            for (int j = 0, sdx = detail.size(); j < sdx; j++) {
                OrderItemDetailBean orderItemDetailBean = detail.get(j);
                sum += orderItemDetailBean.purchaseCount;
            }
        }
        return sum;
    }

    public List<String> getAllGoodsPic() {
        List<String> goodsName = new ArrayList<String>();
        List<StoreOrderBean> storeOrders = this.storeOrders;
        for (int i = 0; i < storeOrders.size(); i++) {
            List<OrderItemDetailBean> detail = storeOrders.get(i).detail;
            for (int j = 0; j < detail.size(); j++) {
                goodsName.add(detail.get(j).goods.spreadPics);
            }
        }
        return goodsName;
    }


    /**
     * Uses the specification picture when a line has one and falls back to the goods spread
     * pictures otherwise, keeping one entry per line.
     */
    public List<String> getAllGoodsPicOrSpecGoodsPic() {
        List<String> goodsPic = new ArrayList<String>();
        List<StoreOrderBean> storeOrders = this.storeOrders;
        for (int i = 0; i < storeOrders.size(); i++) {
            List<OrderItemDetailBean> detail = storeOrders.get(i).detail;
            for (int j = 0; j < detail.size(); j++) {
                if (detail.get(j).getGoodsSpec() == null)
                    goodsPic.add(detail.get(j).goods.spreadPics);
                else
                    goodsPic.add(detail.get(j).getGoodsSpec().picUrl);
            }
        }
        return goodsPic;
    }


    /**
     * Builds text such as "Tea x 2,Cup x 1" and drops the final comma; with no lines the buffer is
     * empty and subSequence(0, -1) throws.
     */
    public CharSequence getAllGoodsNameXCount() {
        StringBuffer buffer = new StringBuffer();
        List<StoreOrderBean> storeOrders = this.storeOrders;
        for (int i = 0; i < storeOrders.size(); i++) {
            List<OrderItemDetailBean> detail = storeOrders.get(i).detail;
            for (int j = 0; j < detail.size(); j++) {
                buffer.append(detail.get(j).goods.name);
                buffer.append((" x " + detail.get(j).purchaseCount));
                buffer.append(",");
            }
        }
        return buffer.subSequence(0, buffer.length() - 1);
    }

    /**
     * Joins name and description with no separator between them.
     */
    public List<String> getAllGoodsNameDesc() {
        List<String> st = new ArrayList<String>();
        List<StoreOrderBean> storeOrders = this.storeOrders;
        for (int i = 0; i < storeOrders.size(); i++) {
            List<OrderItemDetailBean> detail = storeOrders.get(i).detail;
            for (int j = 0; j < detail.size(); j++) {
                st.add(detail.get(j).goods.name + detail.get(j).goods.description);
            }
        }
        return st;
    }

    /**
     * Returns a new list, so adding to it or removing from it leaves the store orders unchanged.
     */
    public List<OrderItemDetailBean> getAllGoods() {
        List<OrderItemDetailBean> o = new ArrayList<OrderItemDetailBean>();
        List<StoreOrderBean> storeOrders = this.storeOrders;
        for (int i = 0; i < storeOrders.size(); i++) {
            List<OrderItemDetailBean> detail = storeOrders.get(i).detail;
            for (int j = 0; j < detail.size(); j++) {
                o.add(detail.get(j));
            }
        }
        return o;
    }

    /**
     * Leaves out several fields, including the mail type, freight, coupon price and amount
     * payable.
     */
    @Override
    public String toString() {
        return "OrderBean{" +
                "id='" + id + '\'' +
                ", priceCount=" + priceCount +
                ", status=" + status +
                ", createTime=" + createTime +
                ", deliverTime=" + deliverTime +
                ", takeTime=" + takeTime +
                ", chargeType=" + chargeType +
                ", orderType=" + orderType +
                ", storeOrders=" + storeOrders +
                ", address=" + address +
                ", group=" + group +
                ", mailPrice=" + mailPrice +
                ", unCommentCount=" + unCommentCount +
                '}';
    }
}
