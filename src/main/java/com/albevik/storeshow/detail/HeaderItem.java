/*
 * Holds a text line as a list node; ItemNode always receives 2, while getLevel reports the type
 * the caller chose.
 */
package com.albevik.storeshow.detail;

import com.albevik.base.ItemNode;

public class HeaderItem extends ItemNode {
    public String text;
    private int type;
    public HeaderItem(String text,int type) {
        super(2);
        this.text = text;
        this.type = type;
    }

    @Override
    public int getLevel() {
        return type;
    }
}
