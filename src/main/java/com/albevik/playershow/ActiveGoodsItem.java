package com.albevik.playershow;

import android.view.View;

import com.albevik.ServiceLocator;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemNode;
import com.albevik.common.errors.ErrorConsumer;
import com.albevik.data.bean.CurrentActiveGoodsBean;
import com.albevik.network.BaseResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.shop.ActiveGoodsSoldOutRequest;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;

import java.util.List;

public class ActiveGoodsItem extends ItemNode{
    public CurrentActiveGoodsBean goods;
    public String statusText;
    public String stockText;
    public int offShelfVisibility = View.GONE;
    public List<ItemNode> items;
    public AdapterNotifier adapter;
    public PageView page;
    // What the row layout binds: the stock line as title, the status label on the button, the
    // off-shelf visibility on its badge.
    public String title;
    public String buyText;
    public int discountVisibility;

    /**
     * Only status 1 shows the off-shelf action with the label "下架". Every other status gets its
     * label from parse and hides the action.
     */
    public ActiveGoodsItem(CurrentActiveGoodsBean currentActiveGoodsBean){
        super(1);
        goods = currentActiveGoodsBean;
        stockText = "库存 " + goods.activityStock;
        if (goods.status != CurrentActiveGoodsBean.STATUS_CHECK_PASS){
            statusText = CurrentActiveGoodsBean.parse(goods.status);
            offShelfVisibility = View.GONE;
        }else{
            statusText = "下架";
            offShelfVisibility = View.VISIBLE;
        }
        title = stockText;
        buyText = statusText;
        discountVisibility = offShelfVisibility;
    }

    /**
     * Does nothing unless status is 1. page must be set, and the request is tied to the page's
     * DESTROY event and shows its dialog.
     */
    public void offShelf(){
        if (goods.status != CurrentActiveGoodsBean.STATUS_CHECK_PASS){
            return;
        }
        ServerApi.getInstance()
                .request(new ActiveGoodsSoldOutRequest(goods.activityId), BaseResponse.class)
                .compose(MRxHelper.io())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, page.getLifeCycleSubject()))
                .compose(MRxHelper.showDialog(page.getDialogController(), ServiceLocator.getInstance().getLocalDataSource()))
                .subscribe(this::onOffShelfSuccess, new ErrorConsumer());
    }

    private void onOffShelfSuccess(BaseResponse baseResponse) {
        page.showToast("下架成功");
        // The adapter is notified of the removal at position and of the shifted range before
        // the item leaves items. adapter, items and page must be assigned beforehand.
        adapter.notifyRemoved(position);
        adapter.notifyRangeChanged(position, items.size());
        items.remove(this);
    }
}
