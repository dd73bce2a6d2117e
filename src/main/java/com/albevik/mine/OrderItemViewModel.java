/*
 * Backs one order row in an order list. The constructor turns the order's goods pictures into
 * child link items, and the getters supply the store image, store name, price summary, title and
 * comment-button visibility that the bound layout reads. Click handlers either open another screen
 * for the order or, after a confirm dialog, send a delete, cancel or confirm-receipt request. A
 * successful delete or cancel removes this row, while a confirmed receipt resets the host page.
 * Deleting, cancelling and the end of the payment countdown all edit the shared items list and
 * notify listAdapter, so items, listAdapter and host must be assigned before those paths run.
 */
package com.albevik.mine;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.R;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.databinding.OrderWaitPayMoreBinding;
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
import com.albevik.shoppingcart.CommodityInventoryActivity;
import com.albevik.shoppingcart.PaySelecetResultActivity;
import com.albevik.storeshow.StoreDetailActivity;
import com.albevik.ui.PageView;
import com.albevik.ui.callback.ConfirmCallback;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.GroupOrderStatus;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderItemViewModel extends ItemNode implements TitleProvider {
    public OrderBean order;
    /**
     * Shared list of rows that contains this node; delete, cancel and the countdown end remove
     * from it. The constructor does not set it.
     */
    public ObservableArrayList<ItemNode> items;
    public PageView host;

    /**
     * 订单商品个数
     */
    public int goodsCount;
    /**
     * Holds one OrderLinkItem per goods picture, filled once in the constructor.
     */
    public ObservableArrayList<ItemNode> goodsItems = new ObservableArrayList<>();
    public ItemHolder moreItemConfig = new ItemHolder(R.layout.item_order_more);
    public AdapterNotifier listAdapter;
    private int status;
    /**
     * Reference time for the payment countdown. It is given at construction rather than read on
     * each bind.
     */
    private Date currentTime;

    private int viewType;
    /**
     * Set once the payment window has passed, so later binds keep the action button disabled.
     */
    private boolean countdownEnded;

    public OrderItemViewModel(OrderBean order, int status, Date currentTime, int viewType) {
        super(-1);
        this.order = order;
        this.status = status;
        this.currentTime = currentTime;
        this.viewType = viewType;
        List<String> picOrSpecGoodsPics = order.getAllGoodsPicOrSpecGoodsPic();
        // goodsCount comes from getAllGoodsCount, so it can differ from the number of picture
        // items built below.
        goodsCount = order.getAllGoodsCount();
        for (int i = 0; i < picOrSpecGoodsPics.size(); i++) {
            // Each child is built with type 1, its picture, the whole order and this row's status.
            OrderLinkItem item = new OrderLinkItem(1, picOrSpecGoodsPics.get(i), order, status);
            goodsItems.add(item);
        }
    }

    public String getStoreImage() {
        List<StoreOrderBean> data = order.storeOrders;
        if (CollectionUtils.isNotEmpty(data)) {
            // Only a single store order shows its own image; an order with several store orders,
            // or none, shows the default store image resource.
            if (order.storeOrders.size() <= 1) {
                return data.get(0).storeImg;
            }
            return ResUtils.getStringById(R.string.store_default_url);
        }
        return ResUtils.getStringById(R.string.store_default_url);
    }

    public String getStoreName() {
        List<StoreOrderBean> data = order.storeOrders;
        if (CollectionUtils.isNotEmpty(data)) {
            // Follows the same rule as getStoreImage: one store order gives its name, and
            // otherwise the app name string is shown.
            if (order.storeOrders.size() <= 1) {
                return data.get(0).storeName;
            }
            return ResUtils.getStringById(R.string.app_name);
        }
        return ResUtils.getStringById(R.string.app_name);
    }

    public String getPriceText() {
        // A payable amount of 0 falls back to priceCount, adding mailPrice only when it is present
        // and positive. For example, priceCount 1000 with mailPrice 500 formats 1500, while a null
        // mailPrice formats 1000. A status above 0 labels the amount as paid and otherwise as due,
        // each prefixed by the goods count.
        if (order.amountPayable == 0) {
            Integer mailPrice = order.mailPrice;
            if (hasPositiveValue(mailPrice)) {
                return status > 0 ? "共" + goodsCount + "件商品，实付款：" + MoneyFormatter.formatPriceShow(order.priceCount.intValue() + mailPrice.intValue()) :
                        "共" + goodsCount + "件商品，需付款：" + MoneyFormatter.formatPriceShow(order.priceCount.intValue() + mailPrice.intValue());
            } else {
                return status > 0 ? "共" + goodsCount + "件商品，实付款：" + MoneyFormatter.formatPriceShow(order.priceCount.intValue()) :
                        "共" + goodsCount + "件商品，需付款：" + MoneyFormatter.formatPriceShow(order.priceCount.intValue());
            }
        } else {
            return status > 0 ? "共" + goodsCount + "件商品，实付款：" + MoneyFormatter.formatPriceShow(order.amountPayable) :
                    "共" + goodsCount + "件商品，需付款：" + MoneyFormatter.formatPriceShow(order.amountPayable);
        }
    }

    /**
     * Null-safe check, so an unset mailPrice is treated the same as zero.
     */
    private boolean hasPositiveValue(Integer value) {
        return value != null && value > 0;
    }

    @Override
    public int getLevel() {
        return viewType;
    }


    /**
     * The delete request is sent only from onReject, under a loading dialog created by host;
     * onAccept does nothing.
     */
    public void deleteOrder(View v) {
        DialogHelper.showConfirmDialog(v.getContext(), new DialogHelper.DialogContent("确认删除", "取消", "", "确认要删除您的订单吗？"),
                new ConfirmCallback() {
                    @Override
                    public void onReject() {
                        DeleteOrderRequest request = new DeleteOrderRequest();
                        request.id = order.id;
                        ServerApi.getInstance().request(request, DeleteOrderResponse.class)
                                .compose(MRxHelper.showDialog(host.createDialog("删除中...", false), getSettings().getLocalDataSource()))
                                .subscribe(response ->{
                                    onDeleteSuccess(response);
                                } , e ->{
                                    onDeleteError(e);
                                });
                    }

                    // Drops the entry from the shared items list, then tells the adapter about the
                    // removal at this node's position.
                    private void onDeleteSuccess(DeleteOrderResponse response) {
                        items.remove(position);
                        listAdapter.notifyRemoved(position);
                        // Rows after the removed one shift up, so the range from position to the
                        // new end is refreshed. With 5 rows and position 2, size becomes 4 and 2
                        // rows are rebound.
                        listAdapter.notifyRangeChanged(position, items.size() - position);
                    }

                    private void onDeleteError(Throwable e) {
                        host.showToast(ExceptionEngine.handleException(e).message);
                    }

                    @Override
                    public void onAccept() {
                    }
                });
    }

    public void cancelOrder(View v) {
        // The cancel request is built before the dialog and captured by the callback, which sends
        // it through orderRepository only from onReject.
        CancleOrderRequest cancelRequest = new CancleOrderRequest();
        cancelRequest.id = order.id;
        DialogHelper.showConfirmDialog(v.getContext(), new DialogHelper.DialogContent("确认", "取消", "", "您确定要取消订单吗？"),
                new ConfirmCallback() {
                    @Override
                    public void onReject() {
                        orderRepository.cancelOrder(cancelRequest)
                                .compose(MRxHelper.showDialog(host.createDialog("取消中...", false), getSettings().getLocalDataSource()))
                                .subscribe(response->{
                                    onCancelSuccess(v ,response);
                                } ,e->{
                                        onCancelError(v , e);
                                });
                    }

                    // Does the same list and adapter update as a delete, preceded by a success
                    // toast.
                    private void onCancelSuccess(View v, CancleOrderResponse cancleOrderResponse) {
                        ToastUtils.showToastAsync(v.getContext(), "取消成功");
                        items.remove(position);
                        listAdapter.notifyRemoved(position);
                        listAdapter.notifyRangeChanged(position, items.size() - position);
                    }

                    private void onCancelError(View v, Throwable throwable) {
                        ToastUtils.showNetError(v.getContext(),throwable);
                    }

                    @Override
                    public void onAccept() {
                    }
                });
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(View v) {
        DialogHelper.showConfirmDialog(v.getContext(), new DialogHelper.DialogContent("确认收货", "取消", "", "您要确认收货吗？"),
                new ConfirmCallback() {
                    @Override
                    public void onReject() {
                        ConfirmReceiptRequest request = new ConfirmReceiptRequest();
                        request.id = order.id;
                        ServerApi.getInstance().request(request, ConfirmReceiptResponse.class)
                                .compose(MRxHelper.showDialog(host.createDialog("确认中...", false), getSettings().getLocalDataSource()))
                                .subscribe(response->{
                                                onConfirmSuccess(v ,response);
                                        },
                                        e->{
                                            onConfirmError(e);
                                        });
                    }

                    private void onConfirmSuccess(View v, ConfirmReceiptResponse response) {
                        // After receipt is confirmed, the comment screen opens for this order and
                        // the host page resets; the row itself is not removed here.
                        CommitCenterActivity.start(v.getContext(), order.id);
                        host.resetState();
                    }

                    private void onConfirmError(Throwable e) {
                        host.showToast(ExceptionEngine.handleException(e).message);
                    }

                    @Override
                    public void onAccept() {
                    }
                });
    }

    public void payOrder(View v) {
        // Hands the order id and amountPayable, boxed as a Long, to PaySelecetResultActivity.
        PaySelecetResultActivity.startNormal(v.getContext(), order.id, Long.valueOf(order.amountPayable));
    }

    public void viewLogistics(View v) {
        LogisticsLookActivity.startWithFlag(v.getContext(), order.id, false);
    }

    public void openInventory(View v) {
        ArrayList<OrderPayActivity.NormalOrderBean> goods = new ArrayList<>();
        // Converts every goods detail across the order into a goods and purchase-count pair for
        // the inventory screen.
        for (OrderItemDetailBean detail : order.getAllGoods()) {
            OrderPayActivity.NormalOrderBean bean = new OrderPayActivity.NormalOrderBean();
            bean.goods = detail.goods;
            bean.count = detail.purchaseCount;
            goods.add(bean);
        }
        CommodityInventoryActivity.start(v.getContext(), goods);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder) {
        super.convert(baseViewHolder);
        ViewDataBinding binding = baseViewHolder.getBinding();
        // Only the wait-pay layout carries the countdown; any other binding gets just the base
        // conversion.
        if (binding instanceof OrderWaitPayMoreBinding) {
            OrderWaitPayMoreBinding waitPayMoreBinding = (OrderWaitPayMoreBinding) binding;
            // Restores the disabled state when the row is rebound after the countdown has already
            // ended.
            waitPayMoreBinding.actionButton.setEnabled(!countdownEnded);
            // Remaining time is 15 minutes minus the time from order creation to currentTime. An
            // order created 10 minutes before currentTime gives 900000 - 600000 = 300000 ms.
            long ttl = TimeUnit.MINUTES.toMillis(15) - (currentTime.getTime() - order.createTime.getTime());
            // A window that is already used up disables the action and marks the countdown ended;
            // the view is still started with the non-positive value.
            if (ttl <= 0) {
                waitPayMoreBinding.actionButton.setEnabled(false);
                countdownEnded = true;
            }
            waitPayMoreBinding.countdownView.start(ttl);
            waitPayMoreBinding.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // Removes this node by identity, then notifies the adapter using position, so
                    // position must still match the node's place in items.
                    items.remove(OrderItemViewModel.this);
                    listAdapter.notifyRemoved(position);
                    listAdapter.notifyRangeChanged(position, items.size() - position);
                    countdownEnded = true;
                }
            });
        }
    }

    public void openOrderDetail(View v) {
        Intent intent = new Intent(v.getContext(), OrderDetailActivity.class);
        // The detail screen receives the order id under "orderId" and this row's status under
        // "status".
        intent.putExtra("orderId", order.id);
        intent.putExtra("status", status);
        v.getContext().startActivity(intent);
    }


    public void openStoreDetail(View v) {
        if (!CollectionUtils.isNotEmpty(order.storeOrders)) {
            return;
        }
        Intent intent = new Intent(v.getContext(), StoreDetailActivity.class);
        // Uses the first store order; nothing opens when there is none.
        intent.putExtra("store", order.storeOrders.get(0).storeId);
        v.getContext().startActivity(intent);
    }

    public void commitComment(View v) {
        CommitCenterActivity.start(v.getContext(), order.id);
    }

    public void applyRefund(View v) {
        ApplyForRefundActivity.start(v.getContext(), order.id);
    }

    @Override
    public CharSequence getTitle() {
        // The section title is the group status label for this row's status.
        return GroupOrderStatus.getGroupStatusLabel(status);
    }

    public int getCommentVisibility() {
        // Hides the comment entry when unCommentCount is 0 and shows it for any other value.
        return order.unCommentCount == 0 ? View.GONE : View.VISIBLE;
    }

    /**
     * Instance initializers run before the constructor body, so this field is ready for
     * cancelOrder even though it is declared at the end of the class.
     */
    private OrderRepository orderRepository = new OrderRepository();
}
