/*
 * One row of a sectioned list: either a header with a title and the child labels under it, or a
 * plain item wrapping one string.
 */
package com.albevik.category;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class CategorySectionItem extends SectionEntity<String> {
    private List<String> children;

    public CategorySectionItem(boolean isHeader, String header, List<String> subtitle) {
        super(isHeader, header);
        this.children = subtitle;
    }

    public CategorySectionItem(String data) {
        super(data);
    }


    public List<String> getChildren() {
        return children;
    }
}
