/*
 * Groups the shop-owner calls: opening a store, postage setup and payment, product upload,
 * category lookup, store lists, and a background refresh of the cached shop info. Most methods
 * either forward a request built by the caller or build one from a single argument. They then hand
 * it to the ServerApi singleton and return its Observable without subscribing. getStoreList adds a
 * map step that replaces a missing or empty list. refreshShopInfo is the one method that
 * subscribes by itself and writes its result into UserSessionUtils.
 */
package com.albevik.mine.myshop.postage;

import com.albevik.network.BaseResponse;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.StoreBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.AddProuductRequest;
import com.albevik.network.request.GetProductCategoryRequest;
import com.albevik.network.request.GetShopInfoRequest;
import com.albevik.network.request.OpenStoreRequest;
import com.albevik.network.request.shop.ConfirmPostageRequest;
import com.albevik.network.request.shop.CreatePostageRequest;
import com.albevik.network.request.shop.GetPostageListRequest;
import com.albevik.network.request.shop.GetStoreListRequest;
import com.albevik.network.request.shop.GetStorePostageInfoRequest;
import com.albevik.network.request.shop.ModifyPostageRequest;
import com.albevik.network.request.shop.SetPostageRequest;
import com.albevik.network.response.GetProductCategoryResponse;
import com.albevik.network.response.GetShopInfoResponse;
import com.albevik.network.response.shop.CreatePostageResponse;
import com.albevik.network.response.shop.GetPostageListResponse;
import com.albevik.network.response.shop.GetStoreListResponse;
import com.albevik.network.response.shop.GetStorePostageInfoResponse;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.UserSessionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import rx.Observable;

public class ShopApi {


    public Observable<BaseResponse> openStore(OpenStoreRequest request)
    {
        return ServerApi.getInstance().request(request,BaseResponse.class);
    }

    public Observable<BaseResponse> setPostage(SetPostageRequest request)
    {
        return ServerApi.getInstance().request(request,BaseResponse.class);
    }

    /**
     * The request is built here from the postage type alone, so callers cannot set any other part
     * of ModifyPostageRequest.
     */
    public Observable<BaseResponse> modifyPostage(int postageType)
    {
        ModifyPostageRequest request = new ModifyPostageRequest(postageType);
        return ServerApi.getInstance().request(request,BaseResponse.class);
    }

    public Observable<GetStorePostageInfoResponse> getStorePostageInfo() {
        GetStorePostageInfoRequest request = new GetStorePostageInfoRequest();
        return ServerApi.getInstance().request(request, GetStorePostageInfoResponse.class);
    }

    public Observable<GetPostageListResponse> getPostageList()
    {
        GetPostageListRequest request = new GetPostageListRequest();
        return ServerApi.getInstance().request(request,GetPostageListResponse.class);
    }

    /**
     * Returns CreatePostageResponse rather than BaseResponse, so subscribers get that endpoint's
     * own response type. payType is passed through unchanged as a long.
     */
    public Observable<CreatePostageResponse> createPostage(long payType)
    {
        CreatePostageRequest request = new CreatePostageRequest(payType);
        return ServerApi.getInstance().request(request,CreatePostageResponse.class);
    }

    /**
     * Only the order number is supplied; the confirmation request is assembled here.
     */
    public Observable<BaseResponse> confirmPostage(String orderNo)
    {
        ConfirmPostageRequest request = new ConfirmPostageRequest(orderNo);
        return ServerApi.getInstance().request(request,BaseResponse.class);
    }

    public Observable<BaseResponse> addProduct(AddProuductRequest request)
    {
        return ServerApi.getInstance().request(request,BaseResponse.class);
    }

    public Observable<GetProductCategoryResponse> getProductCategory(GetProductCategoryRequest request)
    {
        return ServerApi.getInstance().request(request,GetProductCategoryResponse.class);
    }

    /**
     * Subscribers never receive a null list. When CollectionUtils.isNotEmpty(response.list) is
     * false, a new empty ArrayList is emitted instead. The result code is not inspected, and an
     * error skips the map and reaches the subscriber unchanged.
     */
    public Observable<List<StoreBean>> getStoreList(GetStoreListRequest request)
    {
        return ServerApi.getInstance().request(request,GetStoreListResponse.class)
                .map(new Func1<GetStoreListResponse, List<StoreBean>>() {
                    @Override
                    public List<StoreBean> call(GetStoreListResponse response) {
                        if(CollectionUtils.isNotEmpty(response.list))
                        {
                            return response.list;
                        }else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    /**
     * Same request as getStoreList, but the raw response is returned for callers that also need
     * the result code or other fields.
     */
    public Observable<GetStoreListResponse> requestStoreList(GetStoreListRequest request){
        return ServerApi.getInstance().request(request, GetStoreListResponse.class);
    }

    /**
     * Does nothing unless a user is logged in, the cached user info exists, and its type marks the
     * user as having a store. Otherwise it fetches shop info on MRxHelper's network scheduler and
     * saves it. The returned Subscription is discarded, so this call cannot be cancelled and the
     * caller is not told when it finishes.
     */
    public void refreshShopInfo(){
        final GetUserInfoResponse userInfoResponse = UserSessionUtils.getUserInfo();
        // Evaluation order short-circuits before isHaveStore, so isHaveStore is never called on a
        // null userInfoResponse.
        if (!UserSessionUtils.isLoggedIn() || userInfoResponse == null || !userInfoResponse.isHaveStore()) {
            return;
        }
        GetShopInfoRequest request = new GetShopInfoRequest();
        // An error handler is supplied, even one that does nothing, so that RxJava does not raise
        // OnErrorNotImplementedException when the request fails.
        ServerApi.getInstance().request(request, GetShopInfoResponse.class)
                .compose(MRxHelper.getNetScheduler())
                .subscribe(shopInfo -> saveShopInfo(shopInfo),
                        e -> handleError(e));
    }

    private static void saveShopInfo(GetShopInfoResponse response) {
        UserSessionUtils.saveShopInfo(response);
    }

    private static void handleError(Throwable e) {
    }
}
