/*
 * Submits tracking data for one order under S22: deliverys holds one DeliverysBean per entry, each
 * tying a logistics id, number and picture to an order detail line.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

import java.util.List;

@Cmd("S22")
public class UpTrackNumberRequest extends Request {
    public String orderId;
    public List<DeliverysBean> deliverys;


    /**
     * Unlike the nested beans in NormalOrderRequest, this one does not implement Serializable.
     */
    public static class DeliverysBean {
        public String logisticsId;
        public String logisticsNum;
        public String orderDetailId;
        public String picture;
    }
}
