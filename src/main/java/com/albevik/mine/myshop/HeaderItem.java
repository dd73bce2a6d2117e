/*
 * A level-0 list node that holds only a title string and has no behaviour beyond its level.
 */
package com.albevik.mine.myshop;

import com.albevik.base.ItemNode;

public class HeaderItem extends ItemNode {

    private String title;

    public HeaderItem(String title) {
        super(1);
        this.title = title;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
