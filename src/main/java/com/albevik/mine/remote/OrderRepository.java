/*
 * Maps each action on normal and group orders onto one ServerApi request with its own response
 * class. The RxJava observable is returned without added schedulers, mapping or error handling.
 * Callers therefore apply threading and error handling themselves, as PasswordChangeViewModel does
 * for its own request.
 */
package com.albevik.mine.remote;

import com.albevik.network.ServerApi;
import com.albevik.network.request.ConfirmReceiptRequest;
import com.albevik.network.request.DeleteOrderRequest;
import com.albevik.network.request.GetMyGroupOrderListRequest;
import com.albevik.network.request.GetOrderListRequest;
import com.albevik.network.request.GroupConfirmReceiptRequest;
import com.albevik.network.request.order.CancleGroupOrderRequest;
import com.albevik.network.request.order.CancleOrderRequest;
import com.albevik.network.request.order.DeleteGroupOrderRequest;
import com.albevik.network.response.ConfirmReceiptResponse;
import com.albevik.network.response.DeleteOrderResponse;
import com.albevik.network.response.GetOrderListResponse;
import com.albevik.network.response.GroupConfirmReceiptResponse;
import com.albevik.network.response.order.CancleGroupOrderResponse;
import com.albevik.network.response.order.CancleOrderResponse;
import com.albevik.network.response.order.DeleteGroupOrderResponse;

import rx.Observable;

public class OrderRepository {

    /**
     * getOrderList and queryOrderList send the same request type and parse the same response
     * class, so they behave the same for the same request.
     */
    public Observable<GetOrderListResponse> getOrderList(GetOrderListRequest request){
        return ServerApi.getInstance().request(request, GetOrderListResponse.class);
    }

    /**
     * 拼团订单列表
     */
    public Observable<GetOrderListResponse> getGroupOrderList(GetMyGroupOrderListRequest request){
        // Group orders use their own request type but are parsed into the same
        // GetOrderListResponse as normal orders, so one list model serves both.
        return ServerApi.getInstance().request(request, GetOrderListResponse.class);
    }

    /**
     * 查询订单列表
     */
    public Observable<GetOrderListResponse> queryOrderList(GetOrderListRequest request){
        return ServerApi.getInstance().request(request, GetOrderListResponse.class);
    }

    /**
     * 取消订单
     */
    public Observable<CancleOrderResponse> cancelOrder(CancleOrderRequest request){
        // Normal and group orders have separate cancel, delete and receipt request and response
        // types, and each method here handles exactly one of them.
        return ServerApi.getInstance().request(request,CancleOrderResponse.class);
    }

    /**
     * 删除订单
     */
    public Observable<DeleteOrderResponse> deleteOrder(DeleteOrderRequest request){
        return ServerApi.getInstance().request(request,DeleteOrderResponse.class);
    }

    /**
     * 确认收货
     */
    public Observable<ConfirmReceiptResponse> confirmReceipt(ConfirmReceiptRequest request){
        return ServerApi.getInstance().request(request, ConfirmReceiptResponse.class);
    }

    /**
     * 取消拼团订单
     */
    public Observable<CancleGroupOrderResponse> cancelGroupOrder(CancleGroupOrderRequest request){
        return ServerApi.getInstance().request(request,CancleGroupOrderResponse.class);
    }

    /**
     * Deleting a group order sends a DeleteGroupOrderRequest and parses a
     * DeleteGroupOrderResponse, both separate from deleteOrder's types.
     */
    public Observable<DeleteGroupOrderResponse> deleteGroupOrder(DeleteGroupOrderRequest request){
        return ServerApi.getInstance().request(request,DeleteGroupOrderResponse.class);
    }

    /**
     * Group receipt confirmation uses its own request and response types, mirroring confirmReceipt
     * for normal orders.
     */
    public Observable<GroupConfirmReceiptResponse> confirmGroupReceipt(GroupConfirmReceiptRequest request){
        return ServerApi.getInstance().request(request,GroupConfirmReceiptResponse.class);
    }

}
