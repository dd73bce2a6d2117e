package com.albevik.weidgt.loopview;

import java.util.List;

/**
 * Items of a LoopView wheel, held in a list. Subclasses say how an item is labelled and found by
 * name; by default an item's label is its toString().
 */
public class ListWheelAdapter {
    protected List items;

    public ListWheelAdapter(List items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public String getLabel(int index) {
        Object item = items.get(index);
        return item == null ? "" : item.toString();
    }

    /**
     * Index of the first item labelled name, or -1.
     */
    public int indexOfName(String name) {
        for (int i = 0; i < getItemsCount(); i++) {
            if (name.equals(getLabel(i))) {
                return i;
            }
        }
        return -1;
    }
}
