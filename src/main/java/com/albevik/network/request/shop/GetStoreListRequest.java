/*
 * Paged store search request with command code U26; its nullable type field takes STORE_RECOMMEND.
 */
package com.albevik.network.request.shop;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U26") public class GetStoreListRequest extends Request {

    public static final int STORE_RECOMMEND = 1;
    public String likeName;
    public int pageIndex;
    public int pageSize;
    /** 1为推荐修狮 **/
    public Integer type;
}
