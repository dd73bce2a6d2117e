/*
 * A level-1 list row of item type 1 that holds only a title; its bindView keeps nothing from the
 * holder.
 */
package com.albevik.mine.myshop;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.mine.accountinfo.ListDataItem;

public class TitleItem extends ListDataItem<Object> {

    public String title;

    public TitleItem(String title) {
        super(1);
        this.title = title;
    }

    @Override
    public void bindView(BaseViewHolder holder) {

    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
