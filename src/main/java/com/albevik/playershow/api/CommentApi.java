/*
 * Wraps the comment-related server calls: posting article comments and replies, praising an
 * article, posting goods comments, deleting article or goods comments, listing both kinds, and
 * fetching an order's goods still to be commented and its result activity list. Each method either
 * fills a new request object from its arguments or forwards a request the caller built. It then
 * hands that request to the shared ServerApi instance along with the response class to parse into.
 * The class keeps no state between calls, and each method returns an rx Observable that the caller
 * subscribes to.
 */
package com.albevik.playershow.api;

import com.albevik.network.BaseResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.request.commit.CommitArticleRequest;
import com.albevik.network.request.commit.CommitGoodsRequest;
import com.albevik.network.request.commit.DeleteArticleCommitRequest;
import com.albevik.network.request.commit.DeleteGoodsCommitRequest;
import com.albevik.network.request.commit.GetArticleCommitListRequest;
import com.albevik.network.request.commit.GetGoodsCommitListRequest;
import com.albevik.network.request.commit.PraiseArticleRequest;
import com.albevik.network.request.order.GetCommitGoodsListRequest;
import com.albevik.network.request.order.GetOrderResultActListRequest;
import com.albevik.network.response.commit.CommitResponse;
import com.albevik.network.response.commit.GetArticleCommitListResponse;
import com.albevik.network.response.commit.GetGoodsCommitListResponse;
import com.albevik.network.response.order.GetOrderResultActListResponse;
import com.albevik.network.response.order.NeedCommitGoodsListResponse;

import rx.Observable;

/**
 * 评论API
 */

public class CommentApi {

    /**
     * 发表评论
     *
     * @param artId 评论文章ID
     * @param content 评论文章内容
     */
    public Observable<CommitResponse> commitArticle(String artId, String content) {
        // A top-level comment leaves toUserId unset; commitArticleReply uses the same request type
        // and fills it in.
        CommitArticleRequest request = new CommitArticleRequest();
        request.artId = artId;
        request.content = content;
        return ServerApi.getInstance().request(request, CommitResponse.class);
    }

    /**
     * 评论回复
     * @param artId 评论文章ID
     * @param content 评论文章内容
     * @param toUserId 回复的用户ID
     */
    public Observable<CommitResponse> commitArticleReply(String artId, String content, String toUserId) {
        CommitArticleRequest request = new CommitArticleRequest();
        request.artId = artId;
        request.content = content;
        // This is the only field that differs from commitArticle: it names the user being replied
        // to.
        request.toUserId = toUserId;
        return ServerApi.getInstance().request(request, CommitResponse.class);
    }


    /**
     * 点赞
     *
     * @param artId 点赞的文章ID
     */
    public Observable<BaseResponse> praiseArticle(String artId) {
        PraiseArticleRequest request = new PraiseArticleRequest();
        request.artId = artId;
        // The reply is parsed as the plain BaseResponse, with no payload type.
        return ServerApi.getInstance().request(request, BaseResponse.class);
    }


    /**
     * The caller builds and fills the whole request, and it is sent unchanged.
     */
    public Observable<CommitResponse> commitGoods(CommitGoodsRequest commitGoodsRequest) {
        return ServerApi.getInstance().request(commitGoodsRequest, CommitResponse.class);
    }

    /**
     * id is the comment's id; deleteGoodsCommit below differs only in the request type it sends.
     */
    public Observable<BaseResponse> deleteArticleCommit(String id) {
        DeleteArticleCommitRequest request = new DeleteArticleCommitRequest();
        request.id = id;
        return ServerApi.getInstance().request(request, BaseResponse.class);
    }

    public Observable<BaseResponse> deleteGoodsCommit(String id) {
        DeleteGoodsCommitRequest request = new DeleteGoodsCommitRequest();
        request.id = id;
        return ServerApi.getInstance().request(request, BaseResponse.class);
    }


    /**
     * Paging and filter fields come from the caller-built request, which is forwarded as is.
     */
    public Observable<GetGoodsCommitListResponse> getGoodsCommitList(GetGoodsCommitListRequest request) {
        return ServerApi.getInstance().request(request, GetGoodsCommitListResponse.class);
    }


    public Observable<GetArticleCommitListResponse> getArticleCommitList(GetArticleCommitListRequest request) {
        return ServerApi.getInstance().request(request, GetArticleCommitListResponse.class);
    }

    /**
     * Keyed only by order id; the response lists that order's goods that still await a comment.
     */
    public Observable<NeedCommitGoodsListResponse> getNeedCommitGoodsList(String orderId) {
        GetCommitGoodsListRequest request = new GetCommitGoodsListRequest();
        request.orderId = orderId;
        return ServerApi.getInstance().request(request, NeedCommitGoodsListResponse.class);
    }

    /**
     * Uses the same order-id-only shape as getNeedCommitGoodsList, with a different request and
     * response type.
     */
    public Observable<GetOrderResultActListResponse> getOrderResultActList(String orderId) {
        GetOrderResultActListRequest request = new GetOrderResultActListRequest();
        request.orderId = orderId;
        return ServerApi.getInstance().request(request, GetOrderResultActListResponse.class);
    }
}
