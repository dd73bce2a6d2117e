/*
 * Carries a category tree: the top-level list holds CategoryBean nodes, and each node nests its
 * own sub-categories in child, which uses the same type, so the tree can go to any depth.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

import java.util.List;

public class GetProductCategoryResponse extends BaseResponse {

    public List<CategoryBean> list;

    public static class CategoryBean {

        public String id;
        public String name;
        public String logo;
        public List<CategoryBean> child;
    }
}
