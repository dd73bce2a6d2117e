/*
 * Records one contiguous run of rows in a larger list: its items and the inclusive start and end
 * positions it occupies there. The positions are set from outside. getSize gives zero when
 * CollectionUtils finds the items empty, which lets a section with no rows be laid out without
 * error.
 */
package com.albevik.helper.paging;

import com.albevik.utils.CollectionUtils;

import java.util.Collection;
import java.util.List;

public class Section<T> {
    /**
     * These are inclusive bounds. After reindexing, a section with no rows has endIndex equal to
     * startIndex - 1.
     */
    private int startIndex;
    private int endIndex;
    private List<T> items;

    public int getSize() {
        return CollectionUtils.isNotEmpty((Collection) items) ? items.size() : 0;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }
}
