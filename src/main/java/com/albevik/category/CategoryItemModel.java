/*
 * Grid item model pairing a child category with its parent; openProductList starts the product
 * list filtered by both ids.
 */
package com.albevik.category;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.network.request.shop.GetProductListRequest;
import com.albevik.network.response.GetProductCategoryResponse.CategoryBean;
import com.albevik.storeshow.ProductListActivity;

public class CategoryItemModel extends ItemNode {
    public CategoryBean subject;
    public CategoryBean category;
    public CategoryItemModel(int itemType, CategoryBean category, CategoryBean subject) {
        super(itemType);
        // The first argument is stored in subject and the second in category, so the child passed
        // first by CategoryFragment becomes subject.
        this.subject = category;
        this.category = subject;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Both fields must be non-null; category.id becomes categoryId and subject.id becomes
     * subjectId.
     */
    public void openProductList(View v) {
        GetProductListRequest request = new GetProductListRequest();
        request.categoryId = category.id;
        request.subjectId = subject.id;
        ProductListActivity.start(v.getContext(), request);
    }
}
