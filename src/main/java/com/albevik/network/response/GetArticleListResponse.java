/*
 * Response with a list of ContentsOfArticle exposed through IListResponse; toString prints only
 * that list.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.ContentsOfArticle;

import java.util.List;

public class GetArticleListResponse extends BaseResponse implements IListResponse<ContentsOfArticle> {

    public List<ContentsOfArticle> list;

    @Override public String toString() {
        return "GetArticleListResponse{" + "list=" + list + '}';
    }
    /**
     * Returns the field as is, so callers get null when the list was absent.
     */
    @Override public List<ContentsOfArticle> getListData() {
        return list;
    }
}
