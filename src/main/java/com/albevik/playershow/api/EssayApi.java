/*
 * Fetches essay lists and single article details through the shared ServerApi, and builds the list
 * requests. Callers first create a request with buildEssayListRequest or
 * buildUserEssayListRequest, then pass it to getEssayList.
 */
package com.albevik.playershow.api;

import com.albevik.network.ServerApi;
import com.albevik.network.request.GetArticleDetailRequest;
import com.albevik.network.request.GetArticleDetailResponse;
import com.albevik.network.request.GetEssayListRequest;
import com.albevik.network.response.GetEssayListResponse;

import rx.Observable;

public class EssayApi {
    public Observable<GetEssayListResponse> getEssayList(GetEssayListRequest req){
        return ServerApi.getInstance().request(req, GetEssayListResponse.class);
    }

    public Observable<GetArticleDetailResponse> getArticleDetail(String id){
        GetArticleDetailRequest req = new GetArticleDetailRequest();
        req.id = id;
        return ServerApi.getInstance().request(req, GetArticleDetailResponse.class);
    }

    public GetEssayListRequest buildEssayListRequest(int pageIndex, int pageSize, int type){
        GetEssayListRequest request = new GetEssayListRequest();
        request.pageIndex = pageIndex;
        request.pageSize = pageSize;
        request.type = type;
        return request;
    }

    public GetEssayListRequest buildUserEssayListRequest(int pageIndex, int pageSize, String userId){
        // The type is fixed at 1 for a user's list. For example, (0, 20, "u9") gives pageIndex 0,
        // pageSize 20, type 1 and userId "u9".
        GetEssayListRequest request = buildEssayListRequest(pageIndex, pageSize, 1);
        request.userId = userId;
        return request;
    }
}
