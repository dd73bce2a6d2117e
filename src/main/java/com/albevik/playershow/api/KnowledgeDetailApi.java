/*
 * Fetches one knowledge detail by id: the id goes into a new GetKnowledgeDetailRequest, which the
 * shared ServerApi sends, and the reply is parsed as GetKnowledgeDetailResponse.
 */
package com.albevik.playershow.api;

import com.albevik.network.ServerApi;
import com.albevik.network.request.GetKnowledgeDetailRequest;
import com.albevik.network.response.GetKnowledgeDetailResponse;

import rx.Observable;

public class KnowledgeDetailApi {
    public Observable<GetKnowledgeDetailResponse> getKnowledgeDetail(String id){
        GetKnowledgeDetailRequest req = new GetKnowledgeDetailRequest();
        req.id = id;
        return ServerApi.getInstance().request(req, GetKnowledgeDetailResponse.class);
    }
}
