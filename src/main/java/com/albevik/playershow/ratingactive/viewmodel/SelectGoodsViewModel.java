/*
 * Wraps one selectable goods entry in a list: clicking it hands the goods bean to the listener
 * given at construction.
 */
package com.albevik.playershow.ratingactive.viewmodel;

import android.view.View;

import com.albevik.ResultCallback;
import com.albevik.base.ItemNode;
import com.albevik.playershow.ratingactive.bean.SelectGoodsBean;

public class SelectGoodsViewModel extends ItemNode{
    public SelectGoodsBean goods;
    public ResultCallback<SelectGoodsBean> onSelectListener;

    public SelectGoodsViewModel(int itemType,
                                SelectGoodsBean goods,
                                ResultCallback<SelectGoodsBean> onSelectListener) {
        super(itemType);
        this.onSelectListener = onSelectListener;
        this.goods = goods;
    }

    /**
     * With a null listener the click does nothing.
     */
    public void onSelectClick(View view){
        if(onSelectListener != null)
            onSelectListener.onResult(goods);
    }
}
