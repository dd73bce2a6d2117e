/*
 * A plain data row at level 1 that holds a title and a subtitle; both are CharSequence, so styled
 * spans can be passed.
 */
package com.albevik.playershow;

import com.albevik.base.ItemNode;

public class TextPairItem extends ItemNode {
    public CharSequence title;
    public CharSequence subtitle;

    public TextPairItem(CharSequence title, CharSequence subtitle) {
        super(1);
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
