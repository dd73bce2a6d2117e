/*
 * Wraps each CategoryPort in an item of fixed type 1 and level 0, so categories can be used where
 * items are expected.
 */
package com.albevik.ui.home;

import com.albevik.base.ItemNode;
import com.albevik.data.bean.CategoryPort;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类模型
 */
public class CategoryItem extends ItemNode {
    public CategoryPort category;

    /**
     * Keeps the input order. An empty list gives an empty list.
     */
    public static List<CategoryItem> fromCategories(List<CategoryPort> categories) {
        List<CategoryItem> categoryItems = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            categoryItems.add(new CategoryItem(categories.get(i)));
        }
        return categoryItems;
    }

    public CategoryItem(CategoryPort category) {
        super(1);
        this.category = category;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
