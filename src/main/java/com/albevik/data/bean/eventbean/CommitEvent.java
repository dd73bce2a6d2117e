/*
 * Event object pairing a GetArticleCommitListResponse.ArticleCommit with an id string, both set in
 * the constructor and publicly mutable.
 */
package com.albevik.data.bean.eventbean;

import com.albevik.network.response.commit.GetArticleCommitListResponse;


public class CommitEvent {

    public GetArticleCommitListResponse.ArticleCommit articleCommit;
    public String id;

    public CommitEvent(GetArticleCommitListResponse.ArticleCommit articleCommit,String id){
        this.articleCommit = articleCommit;
        this.id = id;
    }
}
