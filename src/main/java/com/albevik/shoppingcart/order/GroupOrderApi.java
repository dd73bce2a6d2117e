/*
 * Client for order and group-order server calls. Most methods pass their request object to the
 * ServerApi singleton, together with the class the reply should be parsed into, and return the
 * resulting Observable. getNewestGoodsInfo instead builds its request from cart beans inside an Rx
 * chain, and getSuportTrackList reduces the reply to its list. No state is kept between calls, so
 * the methods can be called in any order.
 */
package com.albevik.shoppingcart.order;

import com.albevik.mine.OrderPayActivity;
import com.albevik.network.BaseResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.request.order.AddGroupOrderRequest;
import com.albevik.network.request.order.CheckGoupOrderRequest;
import com.albevik.network.request.order.GetDeliveryListRequest;
import com.albevik.network.request.order.GetGroupInfoRequest;
import com.albevik.network.request.order.GetGroupNewestGoodsInfoRequest;
import com.albevik.network.request.order.GetNewestGoodsInfoRequest;
import com.albevik.network.request.order.GetSendOrderDetailRequest;
import com.albevik.network.request.order.GetSuporttrackListRequest;
import com.albevik.network.request.order.GetUnCloseOrderListRequest;
import com.albevik.network.request.order.NormalOrderRequest;
import com.albevik.network.request.order.PublishGroupOrderRequest;
import com.albevik.network.request.order.RefuseOrderRequest;
import com.albevik.network.request.order.UpTrackNumberRequest;
import com.albevik.network.response.order.GetDeliveryListResponse;
import com.albevik.network.response.order.GetGroupNewestGoodsInfoResponse;
import com.albevik.network.response.order.GetMaiJiaOrderListResponse;
import com.albevik.network.response.order.GetNewestGoodsInfoResponse;
import com.albevik.network.response.order.GetSendOrderDetailResponse;
import com.albevik.network.response.order.GetSuportTrackListResponse;
import com.albevik.network.response.order.GroupPublishWholeSellResponse;
import com.albevik.network.response.order.NormalOrderResponse;
import com.albevik.network.response.order.PublishWholeSellResposne;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class GroupOrderApi {

    /**
     * Publish and add share the GroupPublishWholeSellResponse reply type.
     */
    public Observable<GroupPublishWholeSellResponse> publishGroupOrder(PublishGroupOrderRequest request) {
        return ServerApi.getInstance().request(request, GroupPublishWholeSellResponse.class);
    }

    public Observable<GroupPublishWholeSellResponse> addGroupOrder(AddGroupOrderRequest request) {
        return ServerApi.getInstance().request(request, GroupPublishWholeSellResponse.class);
    }

    /**
     * Check and group-info calls share the PublishWholeSellResposne reply type, unlike publish and
     * add.
     */
    public Observable<PublishWholeSellResposne> checkGroupOrder(CheckGoupOrderRequest request) {
        return ServerApi.getInstance().request(request, PublishWholeSellResposne.class);
    }

    public Observable<PublishWholeSellResposne> getGroupInfo(GetGroupInfoRequest request) {
        return ServerApi.getInstance().request(request, PublishWholeSellResposne.class);
    }

    public Observable<NormalOrderResponse> createNormalOrder(NormalOrderRequest request) {
        return ServerApi.getInstance().request(request, NormalOrderResponse.class);
    }

    public Observable<GetGroupNewestGoodsInfoResponse> getGroupNewestGoodsInfo(GetGroupNewestGoodsInfoRequest request) {
        return ServerApi.getInstance().request(request, GetGroupNewestGoodsInfoResponse.class);
    }

    /**
     * Builds one request from the whole list. Each bean becomes a PurchaseGoods, toList gathers
     * them once the source completes, and flatMap sends that single request. For example, two
     * beans with counts 3 and 1 give one request whose items carry purchaseCount "3" and "1". An
     * empty list still emits one request with an empty items list. Nothing runs until the returned
     * Observable is subscribed.
     */
    public Observable<GetNewestGoodsInfoResponse> getNewestGoodsInfo(List<OrderPayActivity.NormalOrderBean> list) {
        return Observable.from(list)
                .map(GroupOrderApi::toPurchaseGoods)
                .toList()
                .map(GroupOrderApi::buildNewestGoodsRequest)
                .flatMap(new Func1<GetNewestGoodsInfoRequest, Observable<GetNewestGoodsInfoResponse>>() {
                    @Override
                    public Observable<GetNewestGoodsInfoResponse> call(GetNewestGoodsInfoRequest request) {
                        return ServerApi.getInstance().request(request,GetNewestGoodsInfoResponse.class);
                    }
                });
    }

    /**
     * Copies the goods id, spec id and count. The count becomes a string by concatenation, so 3
     * turns into "3". A bean with null goods throws here, which errors the stream.
     */
    private static NormalOrderRequest.PurchaseGoods toPurchaseGoods(OrderPayActivity.NormalOrderBean orderBean) {
        NormalOrderRequest.PurchaseGoods goods = new NormalOrderRequest.PurchaseGoods();
        goods.goodsId = orderBean.goods.id;
        goods.purchaseCount = "" + orderBean.count;
        goods.specificationId = orderBean.goods.goodsSpecId;

        return goods;
    }

    /**
     * Wraps the gathered items in a fresh OrderBean, the only field set on the request.
     */
    private static GetNewestGoodsInfoRequest buildNewestGoodsRequest(List<NormalOrderRequest.PurchaseGoods> lists) {
        GetNewestGoodsInfoRequest request = new GetNewestGoodsInfoRequest();
        request.order = new NormalOrderRequest.OrderBean();
        request.order.items = lists;
        return request;
    }

    public Observable<GetDeliveryListResponse> getDeliveryList(GetDeliveryListRequest request) {
        return ServerApi.getInstance().request(request, GetDeliveryListResponse.class);
    }

    /**
     * Takes the same request type as getDeliveryList but parses the reply as
     * GetMaiJiaOrderListResponse.
     */
    public Observable<GetMaiJiaOrderListResponse> getMaiJiaOrderList(GetDeliveryListRequest request) {
        return ServerApi.getInstance().request(request, GetMaiJiaOrderListResponse.class);
    }

    /**
     * Shares its reply type with getMaiJiaOrderList.
     */
    public Observable<GetMaiJiaOrderListResponse> getUnCloseOrderList(GetUnCloseOrderListRequest request) {
        return ServerApi.getInstance().request(request, GetMaiJiaOrderListResponse.class);
    }

    public Observable<GetSendOrderDetailResponse> getSendOrderDetail(GetSendOrderDetailRequest request) {
        return ServerApi.getInstance().request(request, GetSendOrderDetailResponse.class);
    }

    /**
     * Sends a freshly built GetSuporttrackListRequest with no fields set and emits only the
     * reply's list field, which passes through unchanged even when null.
     */
    public Observable<List<GetSuportTrackListResponse.SuportTrackBean>> getSuportTrackList() {
        return ServerApi.getInstance().request(new GetSuporttrackListRequest(), GetSuportTrackListResponse.class)
                .map(new Func1<GetSuportTrackListResponse, List<GetSuportTrackListResponse.SuportTrackBean>>() {
                    @Override
                    public List<GetSuportTrackListResponse.SuportTrackBean> call(GetSuportTrackListResponse response) {
                        return toTrackList(response);
                    }

                    public List<GetSuportTrackListResponse.SuportTrackBean> toTrackList(GetSuportTrackListResponse response) {
                        return response.list;
                    }
                });
    }

    /**
     * This call and refuseOrder both parse the reply only as BaseResponse.
     */
    public Observable<BaseResponse> upTrackNumber(UpTrackNumberRequest request) {
        return ServerApi.getInstance().request(request,BaseResponse.class);
    }

    public Observable<BaseResponse> refuseOrder(RefuseOrderRequest request) {
        return ServerApi.getInstance().request(request,BaseResponse.class);
    }
}
