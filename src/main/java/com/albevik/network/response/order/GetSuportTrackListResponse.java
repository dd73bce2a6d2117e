/*
 * Response listing logistics carriers, each SuportTrackBean holding an id, name and code.
 */
package com.albevik.network.response.order;

import com.albevik.network.BaseResponse;

import java.util.List;

/**
 * description：获取可以物流列表
 */

public class GetSuportTrackListResponse extends BaseResponse {
    public List<SuportTrackBean> list;


    public static class SuportTrackBean {

        public String id;
        public String name;
        public String code;
    }
}
