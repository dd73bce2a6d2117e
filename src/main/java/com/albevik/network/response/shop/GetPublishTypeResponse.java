/*
 * Holds the publish types sent by the server, each one a nested pair of id and name.
 */
package com.albevik.network.response.shop;

import com.albevik.network.BaseResponse;

import java.util.List;

/**
 * 获取发布类型
 */

public class GetPublishTypeResponse extends BaseResponse{

    public List<PublishType> list;

    public static class PublishType{

        public String id;
        public String name;
    }
}
