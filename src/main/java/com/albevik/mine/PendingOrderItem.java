/*
 * Represents one order in an order list, with a preview of its first goods, store info, a total
 * line, and buttons that delete, cancel, confirm receipt, pay or navigate. Delete, cancel and
 * confirm first show a confirm dialog, then call the server behind a progress dialog from
 * uiHelper; on success delete and cancel remove this row from subItems at position and notify
 * adapter of the shifted range. The owner must set subItems, adapter and uiHelper before these
 * actions run. For the wait-pay layout, convert runs a 15-minute payment countdown that sets
 * expired and removes the row when it ends, which blocks onPayClick.
 */
package com.albevik.mine;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.ServiceLocator;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemNode;
import com.albevik.databinding.OrderWaitPayBinding;
import com.albevik.mine.remote.OrderRepository;
import com.albevik.mine.logisticsmodule.LogisticsLookActivity;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.OrderBean;
import com.albevik.network.bean.OrderItemDetailBean;
import com.albevik.network.bean.StoreOrderBean;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.ConfirmReceiptRequest;
import com.albevik.network.request.DeleteOrderRequest;
import com.albevik.network.request.order.CancleOrderRequest;
import com.albevik.network.response.ConfirmReceiptResponse;
import com.albevik.network.response.DeleteOrderResponse;
import com.albevik.network.response.order.CancleOrderResponse;
import com.albevik.shoppingcart.PaySelecetResultActivity;
import com.albevik.storeshow.StoreDetailActivity;
import com.albevik.ui.PageView;
import com.albevik.ui.callback.ConfirmCallback;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.GroupOrderStatus;
import com.albevik.utils.dialog.ToastUtils;

import java.util.Date;
import java.util.List;

public class PendingOrderItem extends ItemNode implements TitleProvider {
    public OrderBean order;
    private List<String> picUrls;
    private int status;
    public ObservableArrayList<ItemNode> subItems;
    private Date createTime;
    /**
     * Set to true by convert and by the countdown end; read by onPayClick and to disable
     * statusText.
     */
    private boolean expired;
    public AdapterNotifier adapter;
    public PageView uiHelper;
    private int goodsCount;

    /**
     * The order needs at least one goods, since firstItem is the first of getAllGoods();
     * createTime is compared with order.createTime in convert to find the time left to pay.
     */
    public PendingOrderItem(OrderBean order, int status, Date createTime, int level) {
        super(-1);
        this.order = order;
        picUrls = order.getAllGoodsPicOrSpecGoodsPic();
        this.createTime = createTime;
        this.level = level;
        firstItem = order.getAllGoods().get(0);
        goodsCount = order.getAllGoodsCount();
        this.status = status;
    }

    public int getFirstItemStatusColor() {
        return GroupOrderStatus.getGoodsVisibility(firstItem);
    }

    public CharSequence getFirstItemPriceText() {
        return GroupOrderStatus.getGoodsName(firstItem);
    }

    /**
     * Returns picUrls.get(0) whenever the list is non-empty, and null when it is empty.
     */
    public String getFirstPicUrl() {
        String url = null;
        for (int i = 0; i < picUrls.size(); i++) {
            url = picUrls.get(0);
        }
        return url;
    }

    public CharSequence getFirstItemTitle() {
        if (firstItem == null) return "";
        return MoneyFormatter.formatGoodsNameDesc(firstItem.goods.name, firstItem.goods.description);
    }

    public String getStoreImg() {
        List<StoreOrderBean> storeOrders = order.storeOrders;
        // Returns an empty string when there are no store orders or the first is null; only the
        // first store is shown.
        if (!CollectionUtils.isNotEmpty(storeOrders)) return "";
        StoreOrderBean storeOrderBean = storeOrders.get(0);
        if (storeOrderBean == null) return "";
        return storeOrderBean.storeImg;
    }

    public String getStoreName() {
        List<StoreOrderBean> storeOrders = order.storeOrders;
        // Same checks as getStoreImg, falling back to a placeholder store name.
        if (!CollectionUtils.isNotEmpty(storeOrders)) return "示例店铺";
        StoreOrderBean storeOrderBean = storeOrders.get(0);
        if (storeOrderBean == null) return "示例店铺";
        return storeOrderBean.storeName;
    }

    public String getTotalText() {
        // mailPrice is boxed and may be null, which hasPositiveMailPrice treats like zero.
        Integer mailPrice = order.mailPrice;
        // With amountPayable 0 the amount is the price total plus any positive mailPrice, else
        // amountPayable alone; e.g. priceCount 1000 and mailPrice 300 give the formatted 1300. A
        // positive status picks the paid label, 0 or negative the payable label, both after
        // goodsCount.
        if (order.amountPayable == 0) {
            if (hasPositiveMailPrice(mailPrice)) {
                return status > 0 ? "共" + goodsCount + "件商品，实付款：" + MoneyFormatter.formatPriceShow((order.priceCount + mailPrice)) : "共" + goodsCount + "件商品，需付款：" + MoneyFormatter.formatPriceShow((order.priceCount + mailPrice));
            } else
                return status > 0 ? "共" + goodsCount + "件商品，实付款：" + MoneyFormatter.formatPriceShow((order.priceCount)) : "共" + goodsCount + "件商品，需付款：" + MoneyFormatter.formatPriceShow((order.priceCount));
        } else {
            return status > 0 ? "共" + goodsCount + "件商品，实付款：" + MoneyFormatter.formatPriceShow(order.amountPayable) : "共" + goodsCount + "件商品，需付款：" + MoneyFormatter.formatPriceShow(order.amountPayable);
        }
    }

    private boolean hasPositiveMailPrice(Integer mailPrice) {
        return mailPrice != null && mailPrice > 0;
    }

    @Override
    public int getLevel() {
        return level;
    }

    private int level;
    /**
     * Per-row repository used only by onCancelClick.
     */
    private OrderRepository orderApi = new OrderRepository();
    private OrderItemDetailBean firstItem;

    /**
     * The deletion request is sent from onReject while onAccept is empty, so it follows whichever
     * button DialogHelper routes to onReject.
     */
    public void onDeleteClick(View view) {
        DialogHelper.showConfirmDialog(
                view.getContext(),
                new DialogHelper.DialogContent(
                        "确认删除", "取消", "",
                        "您确定要删除订单吗？"),
                new ConfirmCallback() {
                    @Override
                    public void onAccept() {
                    }

                    @Override
                    public void onReject() {
                        DeleteOrderRequest request = new DeleteOrderRequest();
                        request.id = order.id;
                        // uiHelper must be non-null here since it creates the progress dialog;
                        // errors become a toast carrying the message ExceptionEngine derives.
                        ServerApi.getInstance().request(request, DeleteOrderResponse.class)
                                .compose(MRxHelper.showDialog(uiHelper.createDialog("删除中...", false), ServiceLocator.getInstance().getLocalDataSource()))
                                .subscribe(this::onDeleteSuccess, this::onDeleteError);
                    }

                    private void onDeleteSuccess(DeleteOrderResponse response) {
                        // position indexes this row in subItems, and the change count is read
                        // after the entry is removed.
                        subItems.remove(position);
                        adapter.notifyRemoved(position);
                        // For 5 rows and position 2, 4 remain and the 2 rows from index 2 onward
                        // are refreshed so their positions update.
                        adapter.notifyRangeChanged(position, subItems.size() - position);
                    }

                    private void onDeleteError(Throwable e) {
                        uiHelper.showToast(ExceptionEngine.handleException(e).message);
                    }
                }
        );
    }


    public void onConfirmReceiptClick(View view) {
        DialogHelper.showConfirmDialog(
                view.getContext(),
                new DialogHelper.DialogContent("确认收货", "取消", "", "您要确认收货吗？"),
                new ConfirmCallback() {
                    @Override
                    public void onAccept() {
                    }

                    @Override
                    public void onReject() {
                        ConfirmReceiptRequest request = new ConfirmReceiptRequest();
                        request.id = order.id;
                        ServerApi.getInstance().request(request, ConfirmReceiptResponse.class)
                                .compose(MRxHelper.showDialog(uiHelper.createDialog("确认中...", false), ServiceLocator.getInstance().getLocalDataSource()))
                                .subscribe(response -> onConfirmSuccess(view, response), this::onConfirmError);
                    }

                    private void onConfirmError(Throwable e) {
                        uiHelper.showToast(ExceptionEngine.handleException(e).message);
                    }

                    // Opens the review center for this order and resets uiHelper; unlike delete
                    // and cancel, the row stays in subItems.
                    private void onConfirmSuccess(View view, ConfirmReceiptResponse response) {
                        CommitCenterActivity.start(view.getContext(), order.id);
                        uiHelper.resetState();
                    }
                }
        );
    }

    public void onPayClick(View view) {
        // expired is only set by convert or the countdown end, so a row never bound with the
        // wait-pay layout can always reach the payment screen.
        if (expired) {
            ToastUtils.showToastAsync(view.getContext(), "支付时间已超时，请重新下单");
            return;
        }
        // Passes amountPayable as the amount, unlike getTotalText, which falls back to the price
        // total when it is 0.
        PaySelecetResultActivity.startNormal(view.getContext(), order.id, order.amountPayable);
    }

    public void onCancelClick(View view) {
        // The request is built before the dialog and captured by the callback, so it is sent only
        // if onReject runs.
        CancleOrderRequest request = new CancleOrderRequest();
        request.id = order.id;
        DialogHelper.showConfirmDialog(
                view.getContext(),
                new DialogHelper.DialogContent("确认", "取消", "", "您确定要取消订单吗？"),
                new ConfirmCallback() {
                    @Override
                    public void onAccept() {
                    }

                    @Override
                    public void onReject() {
                        orderApi.cancelOrder(request)
                                .compose(MRxHelper.showDialog(uiHelper.createDialog("取消中...", false), ServiceLocator.getInstance().getLocalDataSource()))
                                .subscribe(response -> onCancelSuccess(view, response), e -> onCancelError(view, e));
                    }

                    private void onCancelSuccess(View view, CancleOrderResponse response) {
                        ToastUtils.showToastAsync(view.getContext(), "取消成功");
                        // Same index-based removal and range refresh as the delete success path,
                        // preceded by a success toast.
                        subItems.remove(position);
                        adapter.notifyRemoved(position);
                        adapter.notifyRangeChanged(position, subItems.size() - position);
                    }

                    private void onCancelError(View view, Throwable e) {
                        // Unlike delete, errors go through ToastUtils.showNetError with the view's
                        // context.
                        ToastUtils.showNetError(view.getContext(), e);
                    }
                }
        );
    }

    public void onLogisticsClick(View view) {
        LogisticsLookActivity.startWithFlag(view.getContext(), order.id, false);
    }

    public void onOrderDetailClick(View view) {
        Intent intent = new Intent(view.getContext(), OrderDetailActivity.class);
        intent.putExtra("orderId", order.id);
        intent.putExtra("status", status);
        view.getContext().startActivity(intent);
    }

    public void onStoreClick(View view) {
        // Like getStoreImg, this does nothing when there is no first store order.
        if (!CollectionUtils.isNotEmpty(order.storeOrders) || order.storeOrders.get(0) == null) return;
        StoreDetailActivity.start(view.getContext(), order.storeOrders.get(0).storeId);
    }

    public void onCommitClick(View view) {
        CommitCenterActivity.start(view.getContext(), order.id);
    }

    public void onRefundClick(View view) {
        ApplyForRefundActivity.start(view.getContext(), order.id);
    }

    public int getCommentVisibility() {
        return order.unCommentCount > 0 ? View.VISIBLE : View.GONE;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        super.convert(helper);
        ViewDataBinding binding = helper.getBinding();
        // Only the wait-pay binding gets the countdown; other layouts get just the base binding.
        if (binding instanceof OrderWaitPayBinding) {
            OrderWaitPayBinding bbb = (OrderWaitPayBinding) binding;
            // Applies the expired state from earlier binds before it is recomputed below.
            bbb.statusText.setEnabled(!expired);
            // the order can be paid within 15 minutes of its creation
            long time = 1000 * 60 * 15 - (createTime.getTime() - order.createTime.getTime());
            // An order created 10 minutes before createTime leaves 900000 - 600000 = 300000 ms, a
            // 5-minute countdown; at 15 minutes or more the value is 0 or negative and the order
            // is marked expired. createTime is fixed at construction, so each rebind computes the
            // same value.
            if (time <= 0) {
                bbb.statusText.setEnabled(false);
                expired = true;
            }

            // The countdown starts with the computed value even when it is 0 or negative.
            bbb.countdownView.start(time);
            bbb.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // Removes by object but notifies at position, so position must still match
                    // this row's index in subItems when the countdown ends.
                    subItems.remove(PendingOrderItem.this);
                    adapter.notifyRemoved(position);
                    adapter.notifyRangeChanged(position, subItems.size() - position);
                    expired = true;
                }
            });
        }
    }

    @Override
    public CharSequence getTitle() {
        // The section title comes from the order status through GroupOrderStatus.
        return GroupOrderStatus.getGroupStatusLabel(status);
    }


}
