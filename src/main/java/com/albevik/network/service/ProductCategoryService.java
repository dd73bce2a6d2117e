/*
 * Fetches every product category from the server and turns the response beans into the business
 * Category model, so callers never handle server types. getProductCategory sends the request,
 * moves delivery to the main scheduler, unwraps the list, drops a null list and maps the rest
 * through the two toBizz overloads. These overloads recurse into each other: the list version
 * converts each bean and skips the ones that fail, and the bean version converts its children
 * first.
 */
package com.albevik.network.service;

import com.albevik.ServiceLocator;
import com.albevik.network.ServerApi;
import com.albevik.network.request.GetProductCategoryRequest;
import com.albevik.network.response.GetProductCategoryResponse;
import com.albevik.publish.modal.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * 服务器传输GetProductCategoryResponse.CategoryBean 不适合业务，会耦合业务
 * 业务逻辑是传输modal.Category
 */
public class ProductCategoryService {


    /**
     * 获取所有商品分类
     */
    public static Observable<List<Category>> getProductCategory() {
        GetProductCategoryRequest request = new GetProductCategoryRequest();
        return ServerApi.getInstance().request(request, GetProductCategoryResponse.class)
                .observeOn(ServiceLocator.getInstance().getMainScheduler())
                .map(result -> result.list).filter(list -> list != null).map(ProductCategoryService::toBizz);
    }

    static Category toBizz(GetProductCategoryResponse.CategoryBean category) {
        // Children are converted before this bean's own fields are checked, so a bean missing its
        // name or id returns null and its converted subtree is discarded.
        List<Category> sub = toBizz(category.child);
        Category data = null;
        if (category.name != null && category.id != null) {
            data = Category.create(category.name, category.id, sub);
        }
        return data;
    }

    static List<Category> toBizz(List<GetProductCategoryResponse.CategoryBean> list) {
        if (list == null) {
            // Null children become an empty immutable list, which ends the recursion at leaf
            // categories.
            return Collections.emptyList();
        }
        List<Category> bizz = new ArrayList<>(list.size());
        for (GetProductCategoryResponse.CategoryBean img : list) {
            Category category = toBizz(img);
            // Skipping nulls means a parent's sub list holds only valid categories. For example,
            // two children where one lacks an id give a list of size one.
            if (category != null) {
                bizz.add(category);
            }
        }
        return bizz;
    }


}
