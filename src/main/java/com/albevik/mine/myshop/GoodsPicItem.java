/*
 * One picture row tied to an order; tapping it opens the send-detail screen for that order with
 * its group flag, status and mail type.
 */
package com.albevik.mine.myshop;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.network.bean.OrderBean;

public class GoodsPicItem extends ItemNode {

    // 地址
    public String picUrl;
    OrderBean order;

    public GoodsPicItem(String picUrl) {
        super(1);
        this.picUrl = picUrl;
    }

    public GoodsPicItem(String tPicUrl, OrderBean data) {
        super(1);
        this.order = data;
        this.picUrl = tPicUrl;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Only items built with the two-argument constructor hold an order, which this method reads.
     */
    public void onPicClick(View view) {
        NewSendListDetailActivity.startWithGroup(view.getContext(), order.id, order.isGroupOrder(), order.status, order.mailType);
    }
}
