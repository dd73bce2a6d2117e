/*
 * A tree node with a display title, a value and an optional list of child nodes. Nodes made by the
 * two-argument create have null children.
 */
package com.albevik.publish.modal;

import java.util.List;

public class Category {
    public String title;
    public String value;

    public List<Category> children;
    public Category(String title, String value, List<Category> children) {
        this.title = title;
        this.value = value;
        this.children = children;
    }

    public static Category create(String title, String value, List<Category> children) {
        return new Category(title, value, children);
    }

    public static Category create(String title, String value) {
        return new Category(title, value, null);
    }

    /**
     * On a node whose children is null this throws NullPointerException; an out-of-range index
     * throws IndexOutOfBoundsException.
     */
    public Category getChild(int index) {
        return children.get(index);
    }

    @Override
    public String toString() {
        return "Category{" +
            "title='" + title + '\'' +
            ", value='" + value + '\'' +
            ", children=" + children +
            '}';
    }
}
