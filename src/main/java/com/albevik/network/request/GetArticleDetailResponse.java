/*
 * Response body holding one article as an ArticleDetailBean, with author details, counters and a
 * status. createTime is a long, and userType is an Integer so it can stay null when absent.
 */
package com.albevik.network.request;

import com.albevik.network.BaseResponse;

public class GetArticleDetailResponse extends BaseResponse {
    public ArticleDetailBean article;
    public static class ArticleDetailBean{
        public String id;
        public String name;
        public String content;
        public String pics;
        public long createTime;
        public String userHeadImg;
        public String userNickName;
        public String userId;
        public int status;
        public int praiseCount;
        public int commentCount;
        public int focusCount;
        public Integer userType;

    }
}
