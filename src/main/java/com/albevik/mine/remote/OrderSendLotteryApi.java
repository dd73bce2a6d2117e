/*
 * Makes two order lottery calls through the shared ServerApi: checkOrderSendLottery parses the
 * reply as GetSendLotteryResponse, while getOrderSendLottery keeps only a BaseResponse.
 */
package com.albevik.mine.remote;

import com.albevik.network.BaseResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.request.order.CheckOrderSendLotterRequest;
import com.albevik.network.request.order.GetOrderSendLotterRequest;
import com.albevik.network.response.order.GetSendLotteryResponse;

import rx.Observable;

public class OrderSendLotteryApi {

    public Observable<GetSendLotteryResponse> checkOrderSendLottery(CheckOrderSendLotterRequest checkOrderSendLottery){
        return ServerApi.getInstance().request(checkOrderSendLottery,GetSendLotteryResponse.class);
    }

    /**
     * The parameter is a GetOrderSendLotterRequest, and the reply is parsed only as a
     * BaseResponse.
     */
    public Observable<BaseResponse> getOrderSendLottery(GetOrderSendLotterRequest orderListRequest){
        return ServerApi.getInstance().request(orderListRequest,BaseResponse.class);
    }


}
