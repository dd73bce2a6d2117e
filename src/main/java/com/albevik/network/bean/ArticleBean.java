/*
 * Data holder for an article with its author details, praise, comment and focus counts, pictures,
 * content and a status code.
 */
package com.albevik.network.bean;

import java.util.Date;

public class ArticleBean {

    public String id;
    public String name;
    public Date createTime;
    public String userNickName;
    public String userId;
    public int praiseCount;
    public int commentCount;
    public int focusCount;
    public String userHeadImg;
    public String pics;
    public String content;
    public int status;

}
