/*
 * Response listing activities shown for an order result. ActBean declares share_type 1 and H5_type
 * 2 as named values for its type field, alongside display text, money, status and url.
 */
package com.albevik.network.response.order;

import com.albevik.network.BaseResponse;

import java.util.List;

public class GetOrderResultActListResponse extends BaseResponse {


    public List<ActBean> list;

    public static class ActBean {
        public static final int share_type=1;
        public static final int H5_type=2;
        public String title;
       public String background;
       public long money;
       public int status;
       public String url;
       public String button;
       public int type;
       public String content;

    }
}
