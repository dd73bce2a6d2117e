/*
 * Forwards attention requests to the shared ServerApi and returns each reply as an RxJava
 * observable. The four list methods take the same GetAttentionListRequest and differ only in the
 * response class used to parse the reply.
 */
package com.albevik.mine.remote;

import com.albevik.network.BaseResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.request.AttentionRequest;
import com.albevik.network.request.CancelAttentionRequest;
import com.albevik.network.request.GetAttentionListRequest;
import com.albevik.network.response.GeAttentionProductListReponse;
import com.albevik.network.response.GeAttentionStoretListReponse;
import com.albevik.network.response.GeAttentionUserListReponse;
import com.albevik.network.response.GetCollectionKnowlageResponse;

import rx.Observable;

/**
 * 关注服务封装
 *
 */
public class AttentionService {

    /**
     * Adding and cancelling attention both parse the reply as a BaseResponse, so callers get only
     * its fields.
     */
    public Observable<BaseResponse> addAttention(AttentionRequest request) {
        return ServerApi.getInstance().request(request, BaseResponse.class);
    }

    public Observable<BaseResponse> cancelAttention(CancelAttentionRequest request) {
        return ServerApi.getInstance().request(request, BaseResponse.class);
    }

    public Observable<GeAttentionUserListReponse> getUserAttentionList(GetAttentionListRequest request) {
        return ServerApi.getInstance().request(request, GeAttentionUserListReponse.class);
    }

    /**
     * The request type that fetches attention lists here also fetches collected knowledge items,
     * parsed as GetCollectionKnowlageResponse.
     */
    public Observable<GetCollectionKnowlageResponse> getCollectionKnowledgeList(GetAttentionListRequest request) {
        return ServerApi.getInstance().request(request, GetCollectionKnowlageResponse.class);
    }

    public Observable<GeAttentionProductListReponse> getProductAttentionList(GetAttentionListRequest request) {
        return ServerApi.getInstance().request(request, GeAttentionProductListReponse.class);
    }

    public Observable<GeAttentionStoretListReponse> getStoreAttentionList(GetAttentionListRequest request) {
        return ServerApi.getInstance().request(request, GeAttentionStoretListReponse.class);
    }
}
