/*
 * Wraps ServerApi product calls as Observables. Product detail, product lists and the two
 * recommendation lists each send the given request and decode the matching response type.
 * getProductList maps the reply to its GoodsBean list, while requestProductList returns the whole
 * response. StoreItem and EmptyStoreItem use requestProductList, read response.list themselves and
 * choose threads with MRxHelper.getNetScheduler().
 */
package com.albevik.storeshow.repository;

import com.albevik.network.ServerApi;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.request.GetRecommendSameCategoryListRequest;
import com.albevik.network.request.GetRecommendSameStoreListRequest;
import com.albevik.network.request.shop.GetProductDetailRequest;
import com.albevik.network.request.shop.GetProductListRequest;
import com.albevik.network.response.GetRecommendSameCategoryList;
import com.albevik.network.response.GetRecommendSameStoreList;
import com.albevik.network.response.shop.GetProductDetailResponse;
import com.albevik.network.response.shop.GetProductListResponse;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import rx.Observable;

public class ProductRepository {

    public Observable<GetProductDetailResponse> getProductDetail(GetProductDetailRequest request) {
        return ServerApi.getInstance().request(request, GetProductDetailResponse.class);
    }

    public Observable<List<GoodsBean>> getProductList(GetProductListRequest request) {
        return ServerApi.getInstance().request(request, GetProductListResponse.class)
                .map(new Func1<GetProductListResponse, List<GoodsBean>>() {
                    @Override
                    public List<GoodsBean> call(GetProductListResponse getProductListResponse) {
                        return toList(getProductListResponse);
                    }
                    public List<GoodsBean> toList(GetProductListResponse response){
                        // A list reported empty is replaced by a new ArrayList, so subscribers get
                        // a list object rather than the response's own value.
                        if(!CollectionUtils.isNotEmpty(response.list)) return new ArrayList<>();
                        return response.list;
                    }
                });
    }

    public Observable<GetProductListResponse> requestProductList(GetProductListRequest request) {
        // Nothing is mapped here: the caller receives the full response, including its list, and
        // handles the contents itself.
        return ServerApi.getInstance().request(request, GetProductListResponse.class);
    }

    public Observable<GetRecommendSameCategoryList> getRecommendSameCategory(GetRecommendSameCategoryListRequest request){
        return ServerApi.getInstance().request(request, GetRecommendSameCategoryList.class);
    }

    public Observable<GetRecommendSameStoreList> getRecommendSameStore(GetRecommendSameStoreListRequest request){
        return ServerApi.getInstance().request(request, GetRecommendSameStoreList.class);
    }
}
