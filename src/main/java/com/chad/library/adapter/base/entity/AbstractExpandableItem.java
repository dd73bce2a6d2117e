/*
 * Base for a list group that can be expanded: it keeps the expanded flag and an optional list of
 * child items, and every child operation tolerates a null list, creating it only when the first
 * child is added.
 */
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<T> implements IExpandable<T> {

    /**
     * Holds the expanded state read by isExpanded and written by setExpanded.
     */
    protected boolean mExpandable = false;

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpandable = expanded;
    }

    /**
     * 数据
     */
    protected List<T> mSubItems;

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }

    public boolean hasSubItem() {
        return mSubItems != null && mSubItems.size() > 0;
    }

    public void setSubItems(List<T> data) {
        this.mSubItems = data;
    }

    public T getSubItem(int position) {
        // null when there are no children or position is at or past the end.
        return hasSubItem() && position < mSubItems.size()? mSubItems.get(position): null;
    }

    public int getSubItemPosition(T t) {
        return mSubItems != null? mSubItems.indexOf(t): -1;
    }

    public void addSubItem(T item) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(item);
    }

    /**
     * Positions outside 0 to size-1 append instead: with three children, position 3 or 7 adds at
     * the end.
     */
    public void addSubItem(int position, T item) {
        if (mSubItems == null || position < 0 || position >= mSubItems.size()) {
            addSubItem(item);
        } else {
            mSubItems.add(position, item);
        }
    }

    public boolean contains(T item) {
        return mSubItems != null && mSubItems.contains(item);
    }

    public boolean removeSubItem(T item) {
        return mSubItems != null && mSubItems.remove(item);
    }

    /**
     * Takes an index; with T as Integer, an int argument picks this overload rather than
     * removeSubItem(T).
     */
    public boolean removeSubItem(int position) {
        if (mSubItems != null && position >= 0 && position < mSubItems.size()) {
            mSubItems.remove(position);
            return true;
        }
        return false;
    }
}
