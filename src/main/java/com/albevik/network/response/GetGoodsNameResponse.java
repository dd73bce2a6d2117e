/*
 * Response listing GoodsName entries, each a Serializable pair of name and image strings; toString
 * prints the list using GoodsName's inherited toString.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class GetGoodsNameResponse extends BaseResponse {

    public List<GoodsName> list;

    @Override
    public String toString() {
        return "GetGoodsNameResponse{" +
                "list=" + list +
                '}';
    }

    public static class GoodsName implements Serializable {
        public String name;
        public String image;
    }
}
