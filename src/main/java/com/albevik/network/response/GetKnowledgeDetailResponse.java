/*
 * Response carrying one ArticleBean with a title, description, cover image, id, content, creation
 * time and an int hit count.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

import java.util.Date;

public class GetKnowledgeDetailResponse extends BaseResponse {

    public ArticleBean article;

    public static class ArticleBean{
        /** 标题 **/
        public String title;
        /** 描述 **/
        public String description;
        /** 封面 **/
        public String image;
        /** id **/
        public String id;
        /** 内容 **/
        public String content;
        public Date createTime;
        public int hits;
    }
}
