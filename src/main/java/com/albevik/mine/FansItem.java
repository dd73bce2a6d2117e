/*
 * Row node for a fans list, built with layout id 1 and a fixed level of 0.
 */
package com.albevik.mine;

import com.albevik.base.ItemNode;
import com.albevik.data.bean.FansBean;

public class FansItem extends ItemNode {
    public FansItem(FansBean bean) {
        super(1);
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
