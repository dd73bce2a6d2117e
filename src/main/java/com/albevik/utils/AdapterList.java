/*
 * Extends the data-binding ObservableArrayList so list changes reach bound observers, and adds
 * block-wise removal. removeAll is overridden to cut a contiguous run starting where the
 * argument's first element sits. superAddAll and superRemoveAll reach the inherited element-wise
 * behaviour, and replace builds on superRemoveAll.
 */
package com.albevik.utils;

import android.databinding.ObservableArrayList;

import java.util.Collection;
import java.util.List;

public class AdapterList<T> extends ObservableArrayList<T> {
    public AdapterList() {
        super();
    }

    public boolean superAddAll(int index,
                               Collection<? extends T> collection) {
        return super.addAll(index, collection);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
    }

    /**
     * Element-wise removal of every item equal to one in the collection, unlike the positional
     * removeAll override below.
     */
    public boolean superRemoveAll(Collection<?> collection) {
        return super.removeAll(collection);
    }

    /**
     * 替换操作: 替换数据的首项不在列表中时返回false, 否则移除原数据
     *
     * @param itemsList        列表
     * @param srcItems         原数据
     * @param replaceWithItems 替换数据
     * @return 是否成功
     */
    public static <T> boolean replace(AdapterList<T> itemsList, List<T> srcItems, List<T> replaceWithItems) {
        if (!CollectionUtils.isNotEmpty(replaceWithItems)) {
            return false;
        }

        if (!CollectionUtils.isNotEmpty(srcItems)) {
            itemsList.addAll(replaceWithItems);
            return true;
        } else {
            int replaceStart = itemsList.indexOf(replaceWithItems.get(0));
            if (replaceStart == -1) {
                return false;
            }

            // Removes every occurrence of the source items by equality; this branch inserts none
            // of replaceWithItems.
            itemsList.superRemoveAll(srcItems);
            if (replaceStart <= itemsList.size()) {
                return true;
            }
            return true;
        }
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        if (!CollectionUtils.isNotEmpty(collection)) {
            return false;
        }
        // For a List argument, removes list.size() consecutive items starting at the first match
        // of its first element, without checking the others: [a,b,c,d] minus [b,x] gives [a,d]. It
        // returns false if the first element is absent or the run would pass the end.
        if (collection instanceof List) {
            List list = (List) collection;
            Object firstObject = list.get(0);
            int listSize = list.size();
            int start = this.indexOf(firstObject);
            if (start == -1) {
                return false;
            }
            int end = listSize + start;
            if (end <= this.size()) {
                this.removeRange(start, end);
                return true;
            } else {
                return false;
            }
        } else {
            return super.removeAll(collection);
        }
    }
}
