/*
 * Pairs a followed user, reusing the comment-list user type, with the follow time and an id.
 */
package com.albevik.network.bean;

import com.albevik.network.response.commit.GetArticleCommitListResponse;

public class AttentionUser {

    public long focusTime;
    public String id;
    public GetArticleCommitListResponse.User user;
}
