/*
 * Wraps the refund endpoints. Each instance method passes a request built by the caller to the
 * shared ServerApi singleton and returns an Observable typed to that endpoint's response.
 * refundStatusText is static and does not depend on the network calls: it turns an
 * OrderGoodsRefund status code into display text.
 */
package com.albevik.mine.myshop.postage;

import com.albevik.data.bean.OrderGoodsRefund;
import com.albevik.network.BaseResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.request.GetRefundListRequest;
import com.albevik.network.request.GetUserRefundRequest;
import com.albevik.network.request.HandleRefundRequest;
import com.albevik.network.response.GetRefundListResponse;
import com.albevik.network.response.GetUserRefundResponse;

import rx.Observable;

public class RefundApi {

    public Observable<GetRefundListResponse> getRefundList(GetRefundListRequest request) {
        return ServerApi.getInstance().request(request, GetRefundListResponse.class);
    }

    /**
     * Only a result code and message come back, so callers decide the outcome by calling success()
     * on the BaseResponse.
     */
    public Observable<BaseResponse> handleRefund(HandleRefundRequest request) {
        return ServerApi.getInstance().request(request, BaseResponse.class);
    }

    public Observable<GetUserRefundResponse> getUserRefund(GetUserRefundRequest request) {
        return ServerApi.getInstance().request(request, GetUserRefundResponse.class);
    }

    /**
     * Maps the five OrderGoodsRefund status constants to Chinese labels. Any other code falls
     * through the switch and keeps the 未知状态 default, including a status added later but not listed
     * here.
     */
    public static String refundStatusText(int status) {
        String text = "未知状态";
        switch (status) {
            case OrderGoodsRefund.STATUS_INIT:
                text = "未退款";
                break;
            case OrderGoodsRefund.STATUS_AUDIT:
                text = "退款中";
                break;
            case OrderGoodsRefund.STATUS_PASS:
                text = "同意退款";
                break;
            case OrderGoodsRefund.REFUND_FINISH:
                text = "已退款";
                break;
            case OrderGoodsRefund.STATUS_REJECT:
                text = "不同意退款";
                break;
        }
        return text;
    }
}
