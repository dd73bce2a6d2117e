/*
 * Holds the text of a comment-section header row at level 3; the constructor argument replaces the
 * default text, and setText can change it later.
 */
package com.albevik.playershow;

import com.albevik.base.ItemNode;

public class CommentHeaderItem extends ItemNode {
    public String text = "评论  100";

    public CommentHeaderItem(String text) {
        super(1);
        this.text = text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int getLevel() {
        return 3;
    }
}
