/*
 * Response listing orders for the delivery view, each an OnOrderShowBean. That bean ties together
 * the order (a DeliveryOrderBean whose DeliveryDetailBean lines hold goods and spec), the group
 * participants, and Delivery records that each carry a SendAddress. Every type here implements
 * Serializable, so one bean and everything it references can be passed on as a single object. The
 * bean's helpers compute the sell total from priceCount and freight, the item count from
 * order.detail, and the sent state from the first delivery's tracking number.
 */
package com.albevik.network.response.order;

import com.albevik.data.bean.GoodsSpec;
import com.albevik.network.BaseResponse;
import com.albevik.network.bean.IGetGoodsSpec;
import com.albevik.network.response.IListResponse;
import com.albevik.utils.StringUtils;
import com.albevik.utils.CollectionUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GetDeliveryListResponse extends BaseResponse implements IListResponse<GetDeliveryListResponse.OnOrderShowBean>, Serializable {

    public List<OnOrderShowBean> list;

    @Override
    public List<OnOrderShowBean> getListData() {
        return list;
    }

    /**
     * One shipment record. isGroup treats a blank orderDetailId as a group shipment, and
     * isDerectSend is true for type 0.
     */
    public class Delivery implements Serializable {

        public String groupId;
        public String orderDetailId;
        public int type;
        public String logisticsName;
        public String logisticsNum;
        public Integer count;

        public SendAddress address;

        public boolean isDerectSend() {
            return type == 0;
        }

        public boolean isGroup() {
            return StringUtils.isEmpty(orderDetailId);
        }

    }


    public static class SendAddress implements Serializable {

        public String phone;
        public String address;
        public String receiverName;
        public String zipcode;
        public String province;
        public String city;

        /**
         * Builds three lines of contact, phone and full address; by Java string concatenation a
         * null receiverName or phone appears as the text null.
         */
        public String getCopyInfo() {
            return "联系人:" + receiverName + "\n联系电话:" + phone + "\n收货地址:" + getAllAddress();
        }

        /**
         * Joins province, city and address with no separator, dropping empty parts; e.g. province
         * A, null city, address B gives AB.
         */
        public String getAllAddress() {
            return (StringUtils.isEmpty(province) ? "" : province) + (StringUtils.isEmpty(city) ? "" : city) + (StringUtils.isEmpty(address) ? "" : address);
        }
    }

    public static class OnOrderShowBean implements Serializable {

        public static final int ORDERTYPE_NORMal = 1;
        public static final int ORDERTYPE_GROUP = 2;

        //订单id 拼团订单为详情id
        public String orderId;
        //订单类型 1 普通 2 拼团
        public int orderType;
        //订单状态
        public int status;
        //下单时间
        public Date orderTime;
        //快递费
        public Integer freight;

        public int payCount;

        public int waitPayCount;

        public int successCount;

        public int plusCount;

        public int mailType;

        public Date deliverTime;

        public int priceCount;

        public DeliveryOrderBean order;

        public List<GroupItemDetail> groupItemDetailList;

        public User user;

        /**
         * Private and read through getDeliveryList; isAlreadySend looks only at its first entry.
         */
        private List<Delivery> deliveryList;

        /**
         * Freight is added only when it is non-null and non-zero; e.g. priceCount 5000 with
         * freight 800 gives 5800, and with a null freight gives 5000. Testing freePostage first
         * keeps a null freight from being unboxed.
         */
        public int getSellTotalPrice() {
            return freePostage() ? priceCount : priceCount + freight;
        }

        public boolean freePostage() {
            return freight == null || freight == 0;
        }


        /**
         * Counts the order as sent when the first delivery has a tracking number; later entries
         * are ignored, and a list rejected by CollectionUtils.isNotEmpty gives false.
         */
        public boolean isAlreadySend() {
            if (CollectionUtils.isNotEmpty(deliveryList)) {
                return !StringUtils.isEmpty(deliveryList.get(0).logisticsNum);
            }
            return false;
        }

        /**
         * Sums purchaseCount over order.detail, e.g. lines of 2 and 3 give 5; order and its detail
         * list must be set.
         */
        public int getOrderTotalCount() {
            int count = 0;
            List<DeliveryDetailBean> beanList = order.detail;
            for (int i = 0; i < beanList.size(); i++) {
                count += beanList.get(i).purchaseCount;
            }
            return count;
        }

        public boolean isGroup() {
            return orderType == ORDERTYPE_GROUP;
        }


        /**
         * Returns the order's own detail list, not a copy.
         */
        public List<DeliveryDetailBean> getDeliveryDetailBean() {
            return order.detail;
        }

        public List<Delivery> getDeliveryList() {
            return deliveryList;
        }
    }

    public static class DeliveryOrderBean implements Serializable {

        public String storeId;
        public String storeName;
        public String storeImg;
        public int priceCount;

        public String remarks;

        public List<DeliveryDetailBean> detail;
    }

    /**
     * Exposes specification through IGetGoodsSpec.
     */
    public static class DeliveryDetailBean implements IGetGoodsSpec, Serializable {
        public int priceCount;
        public DeliveryGoodsBean goods;
        public GoodsSpec specification;
        public int purchaseCount;

        @Override
        public GoodsSpec getGoodsSpec() {
            return specification;
        }
    }

    public static class DeliveryGoodsBean implements Serializable {

        public String id;

        public String name;

        public GoodsSpec specification;

        public String spreadPics;

        private Integer mailType;

        /*price对应购买的那个spec的价格*/
        public int price;
    }

    public static class GroupItemDetail implements Serializable {


        public User user;

        /*0 参与拼团 1拼团成功*/
        public Integer status;

        public Integer count;

    }

    public static class User implements Serializable {

        public String id;
        public String loginName;
        public String nickName;
        public String headImg;

    }
}
