/*
 * Paged request for command P11 listing articles in one categoryId. toString prints the category
 * in single quotes, followed by pageIndex and pageSize.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("P11")
public class GetArticleListRequest extends Request {
    public String categoryId;
    public int pageIndex;
    public int pageSize;


    @Override
    public String toString() {
        return "GetArticleListRequest{" +
                "categoryId='" + categoryId + '\'' +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                '}';
    }
}
