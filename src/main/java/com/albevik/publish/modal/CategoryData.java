/*
 * Holds three Category picks, one per level, in a single value. toString wraps each pick's own
 * toString in single quotes, and an empty slot prints as null.
 */
package com.albevik.publish.modal;

public class CategoryData {
    public Category first;
    public Category second;
    public Category third;

    public CategoryData(Category first, Category second, Category third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static CategoryData create(Category first, Category second, Category third) {
        return new CategoryData(first, second, third);
    }

    @Override
    public String toString() {
        return "CategoryData{" +
            "first='" + first + '\'' +
            ", second='" + second + '\'' +
            ", third='" + third + '\'' +
            '}';
    }
}
