/*
 * Section header row. Its key is the text given to the constructor, while getTitle and getSubtitle
 * return the subtitle and rightText fields, which the caller assigns later. It reports level 0,
 * where AccountDetailViewModel reports 1.
 */
package com.albevik.mine.accountinfo;

import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemNode;
import com.albevik.base.TabItem;

public class TitleItemViewModel extends ItemNode implements TabItem {

    public String title;
    public CharSequence subtitle;
    public CharSequence rightText;
    public AdapterNotifier clickListener;

    public TitleItemViewModel(String text) {
        super(1);
        this.title = text;
    }

    public String getTitleText() {
        return title;
    }

    @Override
    public String getKey() {
        return title;
    }

    @Override
    public CharSequence getTitle() {
        return subtitle;
    }

    @Override
    public CharSequence getSubtitle() {
        return rightText;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
