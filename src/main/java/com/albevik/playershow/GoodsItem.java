/*
 * Row node for one goods entry: a click posts an RxEvent with code "6" carrying the goods on
 * rxManager, then resets the page's state.
 */
package com.albevik.playershow;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.rxbus.RxEvent;
import com.albevik.rxbus.RxManager;
import com.albevik.network.bean.GoodsBean;
import com.albevik.ui.PageView;

public class GoodsItem extends ItemNode {
    public GoodsBean goods;
    public RxManager rxManager;
    private PageView page;

    public GoodsItem(GoodsBean goods, RxManager rxManager, PageView page){
        super(1);
        this.goods = goods;
        this.rxManager = rxManager;
        this.page = page;
    }

    public void onClick(View view){
        rxManager.post(RxEvent.create("6", goods));
        page.resetState();
    }
}
