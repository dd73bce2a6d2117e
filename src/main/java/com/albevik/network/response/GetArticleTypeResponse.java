/*
 * Response with a list of ArticleType entries; it does not implement IListResponse, and toString
 * prints only the list.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.ArticleType;

import java.util.List;

public class GetArticleTypeResponse extends BaseResponse {

    /** 列表数据 **/
    public List<ArticleType> list;

    @Override
    public String toString() {
        return "GetArticleTypeResponse{" +
                "list=" + list +
                '}';
    }
}
