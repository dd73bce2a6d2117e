/*
 * Builds a fixed three-level tree of 10 × 10 × 10 categories whose titles and values are digit
 * strings. createCategories makes the top level, createBranches gives each top node ten children,
 * and createLeaves gives each branch ten leaves.
 */
package com.albevik.publish.modal;

import java.util.ArrayList;
import java.util.List;

public class CategoryFactory {
    static List<Category> createLeaves(String value) {
        List<Category> categories = new ArrayList<>(10);
        for (int i = 0; i < 10; i++) {
            // Appending i to the parent's value gives each node its path: for value "37" the
            // leaves are "370" to "379".
            Category c = Category.create(value + i, value + i);
            categories.add(c);
        }
        return categories;
    }

    static List<Category> createBranches(String value) {
        List<Category> categories = new ArrayList<>(10);
        for (int i = 0; i < 10; i++) {
            Category c = Category.create(value + i, value + i, createLeaves(value + i));
            categories.add(c);
        }
        return categories;
    }

    public static List<Category> createCategories() {
        List<Category> categories = new ArrayList<>(10);
        for (int i = 0; i < 10; i++) {
            Category c = Category.create(i + "", i + "", createBranches(i + ""));
            categories.add(c);
        }
        return categories;
    }
}
