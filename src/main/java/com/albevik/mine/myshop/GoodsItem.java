/*
 * Row model for one goods entry in a seller's product list. It builds labelled texts for binding
 * and handles clicks for edit, detail, republish, delete and take-down. Delete and take-down first
 * show a confirm dialog, then send a request behind a progress dialog. On success they remove this
 * row from the shared items list and notify the adapter. The owner must set the public items,
 * adapter and baseView fields before these clicks, because the callbacks dereference them.
 */
package com.albevik.mine.myshop;

import android.databinding.ObservableArrayList;
import android.view.View;

import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemNode;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.DeleteGoodsRequest;
import com.albevik.network.request.GoodsPutAwayRequest;
import com.albevik.network.request.shop.GetProductListRequest;
import com.albevik.network.response.DeleteGoodsResponse;
import com.albevik.network.response.GoodsPutAwayResponse;
import com.albevik.publish.PublishActivity;
import com.albevik.publish.PublishGoodsFragment;
import com.albevik.storeshow.ProductDetailActivity;
import com.albevik.ui.PageView;
import com.albevik.ui.callback.ConfirmCallback;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.OrderDateUtils;
import com.albevik.utils.dialog.DialogHelper;

public class GoodsItem extends ItemNode {
    public GoodsBean goods;
    public ObservableArrayList<ItemNode> items;
    public AdapterNotifier adapter;
    public PageView baseView;
    /**
     * getLevel returns this value, so it picks the layout the row is bound with.
     */
    public int viewType;

    public int visibility =View.GONE;
    public int status = 0;

    public GoodsItem(int itemType, GoodsBean goods, int status,int viewType) {
        super(itemType);
        this.goods = goods;
        this.status = status;
        this.viewType = viewType;
        // Only rows whose status equals GetProductListRequest.STATUS_UP start with visibility
        // VISIBLE; every other status gives GONE.
        this.visibility =status == GetProductListRequest.STATUS_UP ?  View.VISIBLE:View.GONE;
    }

    public void onEditClick(View view,int requestCode) {
        // requestCode is passed to PublishActivity unchanged.
        PublishActivity.startWithGoods(view.getContext(), goods,requestCode);
    }

    public void onDetailClick(View view) {
        ProductDetailActivity.launch(view.getContext(), goods.id);
    }


    public String getPutAwayTime() {
        // createTime is formatted with the pattern yyyy-MM-dd HH:mm after a fixed label.
        return "上架时间：" + OrderDateUtils.formatDate(goods.createTime, "yyyy-MM-dd HH:mm");
    }

    public String getNameText() {
        return "名称：" + goods.name;
    }

    public String getStockText() {
        return "库存：" + goods.plusCount;
    }

    public CharSequence getPriceText() {
        return MoneyFormatter.formatPriceLabel(goods);
    }

    public void onDeleteClick(View view) {
        DialogHelper.showConfirmDialog(view.getContext(), new DialogHelper.DialogContent("确定", "取消",
                        "", "您确定要删除商品吗？"),
                new ConfirmCallback() {
                    @Override
                    public void onReject() {
                        // The delete request is sent from onReject. onAccept is empty, so only the
                        // onReject path sends anything.
                        DeleteGoodsRequest req = new DeleteGoodsRequest();
                        req.id = goods.id;
                        ServerApi.getInstance().request(req, DeleteGoodsResponse.class)
                                .compose(MRxHelper.showDialog(
                                        baseView.createDialog("删除中...", false),
                                        getSettings().getLocalDataSource()))
                                .subscribe(deleteGoodsResponse -> {
                                    handleDeleteResponse(deleteGoodsResponse);
                                }, throwable -> {
                                    handleDeleteError(throwable);
                                });
                    }

                    private void handleDeleteResponse(DeleteGoodsResponse response) {
                        // Removes this row at its current position, reports the removal, then
                        // rebinds every later row so their positions shift. For example, with 5
                        // items and position 2, items then holds 4, and the range from 2 has a
                        // count of 4 − 2 = 2.
                        items.remove(position);
                        adapter.notifyRemoved(position);
                        adapter.notifyRangeChanged(position, items.size() - position);
                    }

                    private void handleDeleteError(Throwable throwable) {
                        // ExceptionEngine maps the error to a message that is shown as a toast,
                        // and the row stays in the list.
                        baseView.showToast(ExceptionEngine.handleException(throwable).message);
                    }

                    @Override
                    public void onAccept() {

                    }
                });
    }

    public void onPutAwayClick(View view) {
        DialogHelper.showConfirmDialog(view.getContext(), new DialogHelper.DialogContent("确定", "取消",
                        "", "您确定要下架此商品吗？"),
                new ConfirmCallback() {
                    @Override
                    public void onReject() {
                        // The take-down confirmation follows the same flow as delete, with a
                        // GoodsPutAwayRequest instead.
                        GoodsPutAwayRequest req = new GoodsPutAwayRequest();
                        req.id = goods.id;
                        ServerApi.getInstance().request(req, GoodsPutAwayResponse.class)
                                .compose(MRxHelper.showDialog(
                                        baseView.createDialog("下架中...", false),
                                        getSettings().getLocalDataSource()))
                                .subscribe(goodsPutAwayResponse -> {
                                    handlePutAwayResponse(goodsPutAwayResponse);
                                }, throwable -> {
                                    handlePutAwayError(throwable);
                                });
                    }

                    private void handlePutAwayResponse(GoodsPutAwayResponse response) {
                        // On success the row is removed with the same notify sequence as a delete.
                        items.remove(position);
                        adapter.notifyRemoved(position);
                        adapter.notifyRangeChanged(position, items.size() - position);
                    }

                    private void handlePutAwayError(Throwable throwable) {
                        baseView.showToast(ExceptionEngine.handleException(throwable).message);
                    }

                    @Override
                    public void onAccept() {

                    }
                });
    }

    public String getRejectReason() {
        // goods.remark is shown after a label as the rejection reason.
        return "驳回原因：" + goods.remark;
    }

    @Override
    public int getLevel() {
        return viewType;
    }

    public void onRepublishClick(View view) {
        // Opens the same publish screen as onEditClick, with PublishGoodsFragment.MODE_EDIT in the
        // request-code slot.
        PublishActivity.startWithGoods(view.getContext(), goods, PublishGoodsFragment.MODE_EDIT);
    }
}
