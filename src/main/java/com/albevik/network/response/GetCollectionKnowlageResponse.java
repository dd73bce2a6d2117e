/*
 * Response whose CollectionKnowlage entries each wrap an article and are exposed through
 * IListResponse.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.ContentsOfArticle;

import java.util.List;

public class GetCollectionKnowlageResponse extends BaseResponse implements IListResponse<GetCollectionKnowlageResponse.CollectionKnowlage> {

    /**
     * Only article is public here; id and focusTime are private and have no accessors in this
     * class.
     */
    public static class CollectionKnowlage{
        private String id;
        public ContentsOfArticle article;
        private long focusTime;
    }

    public List<CollectionKnowlage> list;
    @Override
    public List<CollectionKnowlage> getListData() {
        return list;
    }
}
