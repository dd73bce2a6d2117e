/*
 * Request for command A04 carrying the id of one article.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

/**
 * 获取文章明细
 */
@Cmd("A04")
public class GetArticleDetailRequest  extends Request {
    public  String id;
}
