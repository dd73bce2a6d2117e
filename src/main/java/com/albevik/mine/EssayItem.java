/*
 * Adapts an Essay to a level-0 list row with its first picture and its creation time formatted to
 * the minute.
 */
package com.albevik.mine;

import com.albevik.base.ItemNode;
import com.albevik.data.bean.Essay;
import com.albevik.utils.OrderDateUtils;

public class EssayItem extends ItemNode {
    public Essay essay;

    public EssayItem(Essay essay) {
        super(1);
        this.essay = essay;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * pics holds URLs joined by '|', escaped because split takes a regex; "a|b" yields "a", and a
     * value without '|' is returned whole.
     */
    public String getFirstPicUrl() {
        String[] urls = essay.pics.split("\\|");
        return urls[0];
    }

    public String getCreateTimeText() {
        return OrderDateUtils.formatDate(essay.createTime, "yyyy-MM-dd HH:mm");
    }
}
