/*
 * Pairs a layout resource id with an item type for a list row; toString prints both fields.
 */
package com.albevik.base;

import android.support.annotation.LayoutRes;

public class ItemHolder {

    @LayoutRes
    public int layoutId;
    public int itemType;

    public ItemHolder(@LayoutRes int layoutId, int itemType) {
        this.layoutId = layoutId;
        this.itemType = itemType;
    }

    /**
     * With this constructor itemType keeps its default of 0.
     */
    public ItemHolder(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public String toString() {
        return "ItemHolder{" +
                "item_layout_id=" + layoutId +
                ", item_type=" + itemType +
                '}';
    }
}
