/*
 * Binds one group-buy order row: getters turn the order bean into status, store, price, progress
 * and payment texts, and click handlers open related screens or, after a confirm dialog, run
 * cancel, delete and confirm-receipt requests. The host PageView, the shared siblings list and
 * adapterCallback must be assigned before any action runs; on success a row removes itself from
 * siblings and notifies the adapter, or resets the host. For wait-pay layouts convert runs a
 * 15-minute payment countdown, and the expired flag it sets blocks payment.
 */
package com.albevik.mine.myshop;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.os.SystemClock;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemNode;
import com.albevik.databinding.GroupBuyWaitPayBinding;
import com.albevik.rxbus.RxEvent;
import com.albevik.mine.ApplyForRefundActivity;
import com.albevik.mine.CommitCenterActivity;
import com.albevik.mine.GroupOrderDetail;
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
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.GroupOrderStatus;
import com.albevik.utils.dialog.ToastUtils;

import java.util.Date;
import java.util.List;

public class OrderItem extends ItemNode {

    public static final String SHARE_ORDER_KEY = "shareOrder";

    public AdapterNotifier adapterCallback;
    /**
     * The shared list this row sits in; cancel, delete and the countdown end remove the row from
     * it directly.
     */
    public ObservableArrayList<ItemNode> siblings;
    public PageView host;
    public OrderBean order;
    private OrderRepository orderApi = new OrderRepository();
    /**
     * Set to true by convert when the payment window has already passed, or when the countdown
     * ends; nothing here sets it back to false.
     */
    private boolean expired;
    private int status;
    private int viewType;
    /**
     * Reference time supplied by the caller; the payment countdown is measured from it.
     */
    private Date now;
    /**
     * Monotonic clock reading at construction; convert adds the time elapsed since then to now, so
     * the estimate does not depend on the device wall clock.
     */
    private final long constructedAt = SystemClock.elapsedRealtime();

    public OrderItem(OrderBean order, Date now, int status, int viewType) {
        super(-1);
        this.order = order;
        this.now = now;
        this.status = status;
        this.viewType = viewType;
    }

    public CharSequence getStatusText() {
        return GroupOrderStatus.getGroupStatusText(status);
    }

    /**
     * Both store getters read the first store order, so storeOrders must not be empty.
     */
    public String getStoreImage() {
        return order.storeOrders.get(0).storeImg;
    }

    public String getStoreName() {
        return order.storeOrders.get(0).storeName;
    }

    public CharSequence getGoodsTitle() {
        return MoneyFormatter.formatGoodsNameDesc(order.group.goods.name, order.group.goods.description);
    }

    public CharSequence getGoodsPrice() {
        return MoneyFormatter.formatPriceShow(order.group.price);
    }

    public String getGroupProgressText() {
        return GroupOrderStatus.concatGroupCount(order.group.successCount, order.group.payCount);
    }

    public int getGroupProgress() {
        return GroupOrderStatus.getProgressPercent(order.group.successCount, order.group.payCount);
    }

    /**
     * A progress of 40 gives "40%".
     */
    public String getGroupProgressPercent() {
        return getGroupProgress() + "%";
    }

    /**
     * The quantity shown is the purchaseCount of the last detail of the last store order, because
     * each loop pass overwrites count; with no details at all it stays null and prints as "null".
     * A positive status picks the paid label, otherwise the to-pay label.
     */
    public String getPayInfoText() {
        List<StoreOrderBean> store = order.storeOrders;
        Integer count = null;
        for (int i = 0; i < store.size(); i++) {
            List<OrderItemDetailBean> detail = store.get(i).detail;
            for (int j = 0; j < detail.size(); j++) {
                count = detail.get(j).purchaseCount;
            }
        }
        String str = "";
        // When amountPayable is 0 the amount falls back to priceCount, plus mailPrice only if it
        // is non-null and positive: priceCount 1000 and mailPrice 200 show 1200, while a null
        // mailPrice shows 1000.
        if (order.amountPayable == 0) {
            if (isPositive(order.mailPrice)) {
                str = status > 0 ? "数量" + count + "，实付" + MoneyFormatter.formatPriceShow(order.priceCount + order.mailPrice)
                        : "数量" + count + "，需付" + MoneyFormatter.formatPriceShow(order.priceCount + order.mailPrice);
                return str;
            } else {
                str = status > 0 ? "数量" + count + "，实付" + MoneyFormatter.formatPriceShow(order.priceCount)
                        : "数量" + count + "，需付" + MoneyFormatter.formatPriceShow(order.priceCount);
                return str;
            }
        }
        str = status > 0 ? "数量" + count + "，实付" + MoneyFormatter.formatPriceShow(order.amountPayable)
                : "数量" + count + "，需付" + MoneyFormatter.formatPriceShow(order.amountPayable);
        return str;
    }

    public void onPayClick(View view) {
        // expired is only known after convert has bound a wait-pay layout or the countdown has
        // ended.
        if (expired) {
            ToastUtils.showToastAsync(view.getContext(), "支付时间已超时，请重新下单");
            return;
        }
        PaySelecetResultActivity.startGroupBuy(view.getContext(), this.order.id, this.order.group.goods, this.order.group.id, true, this.order.amountPayable);
    }

    /**
     * A null counts as not positive, so a missing mail price adds nothing.
     */
    private boolean isPositive(Integer num) {
        return num != null && num > 0;
    }

    public void onCancelClick(View view) {
        // The request is built before the dialog opens, so it holds the order id as it was at
        // click time.
        CancleOrderRequest request = new CancleOrderRequest();
        request.id = order.id;
        DialogHelper.showConfirmDialog(view.getContext(), new DialogHelper.DialogContent("确认", "取消", "", "您确定要取消订单吗？"), new ConfirmCallback() {
            @Override
            public void onAccept() {

            }

            @Override
            public void onReject() {
                // The cancel call is made here in onReject; onAccept does nothing. The result goes
                // to onCancelSuccess or onCancelError.
                orderApi.cancelOrder(request)
                        .compose(MRxHelper.showDialog(host.createDialog("取消中...", false), getSettings().getLocalDataSource()))
                        .subscribe(response -> onCancelSuccess(view, response), error -> onCancelError(view, error));
            }

            private void onCancelSuccess(View view, CancleOrderResponse response) {
                ToastUtils.showToastAsync(view.getContext(), "取消成功");
                // siblings shrinks before the adapter is notified, and the range count is the
                // number of rows from position to the end.
                siblings.remove(position);
                adapterCallback.notifyRemoved(position);
                adapterCallback.notifyRangeChanged(position, siblings.size() - position);
            }

            private void onCancelError(View view, Throwable error) {
                ToastUtils.showNetError(view.getContext(), error);
            }
        });

    }

    public void onDeleteClick(View view) {
        DialogHelper.showConfirmDialog(view.getContext(), new DialogHelper.DialogContent("确认删除", "取消", "", "确认要删除您的订单吗？"), new ConfirmCallback() {
            @Override
            public void onAccept() {

            }

            @Override
            public void onReject() {
                DeleteOrderRequest request = new DeleteOrderRequest();
                request.id = order.id;
                // Same flow as cancel, but the call goes through ServerApi with a
                // DeleteOrderRequest, and errors show as a host toast carrying the ExceptionEngine
                // message rather than a network-error toast.
                ServerApi.getInstance().request(request, DeleteOrderResponse.class)
                        .compose(MRxHelper.showDialog(host.createDialog("删除中...", false), getSettings().getLocalDataSource()))
                        .subscribe(response -> onDeleteSuccess(response), error -> onDeleteError(error));
            }

            private void onDeleteSuccess(DeleteOrderResponse response) {
                // Same shrink-then-notify order as cancel; position is read when the response
                // arrives, not when the button was tapped.
                siblings.remove(position);
                adapterCallback.notifyRemoved(position);
                adapterCallback.notifyRangeChanged(position, siblings.size() - position);
            }

            private void onDeleteError(Throwable error) {
                host.showToast(ExceptionEngine.handleException(error).message);
            }
        });

    }

    public void onConfirmReceiptClick(View view) {
        DialogHelper.showConfirmDialog(view.getContext(), new DialogHelper.DialogContent("确认收货", "取消", "", "您要确认收货吗？"), new ConfirmCallback() {
            @Override
            public void onAccept() {

            }

            @Override
            public void onReject() {
                ConfirmReceiptRequest request = new ConfirmReceiptRequest();
                request.id = order.id;
                ServerApi.getInstance().request(request, ConfirmReceiptResponse.class)
                        .compose(MRxHelper.showDialog(host.createDialog("确认中...", false), getSettings().getLocalDataSource()))
                        .subscribe(response -> onConfirmSuccess(view, response), error -> onConfirmError(error));
            }

            private void onConfirmSuccess(View view, ConfirmReceiptResponse response) {
                // The comment screen opens for this order and then the host state is reset; the
                // row is not removed from siblings here.
                CommitCenterActivity.start(view.getContext(), order.id);
                host.resetState();
            }

            private void onConfirmError(Throwable error) {
                host.showToast(ExceptionEngine.handleException(error).message);
            }
        });

    }

    public void onLogisticsClick(View view) {
        LogisticsLookActivity.startWithFlag(view.getContext(), order.id, true);
    }

    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        // Only wait-pay bindings get the countdown; other layouts use just the base binding.
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof GroupBuyWaitPayBinding) {
            GroupBuyWaitPayBinding waitPayBinding = (GroupBuyWaitPayBinding) binding;
            // Carries expiry over from an earlier bind before the new period is computed.
            waitPayBinding.detailText.setEnabled(!expired);
            // 15 * 60 * 1000 = 900000 ms of payment time from createTime, measured against the now
            // given at construction plus the time elapsed since construction. If the order was
            // created 10 minutes before now, period is 300000 ms.
            long payTime = 15 * 60 * 1000;
            long current = now.getTime() + (SystemClock.elapsedRealtime() - constructedAt);
            long period = payTime - (current - order.createTime.getTime());
            // A non-positive period means the window has already passed, so the detail button is
            // disabled and onPayClick refuses.
            if (period <= 0) {
                waitPayBinding.detailText.setEnabled(false);
                expired = true;
            }
            // Restarted on every bind, so a reused view counts down this order's own remaining
            // time.
            waitPayBinding.countdownView.start(period);
            waitPayBinding.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // The row removes itself by identity rather than by index, notifies the
                    // removal at position and the change of the rows after it, then marks itself
                    // expired.
                    siblings.remove(OrderItem.this);
                    adapterCallback.notifyRemoved(position);
                    adapterCallback.notifyRangeChanged(position, siblings.size() - position);
                    expired = true;
                }
            });
        }
    }

    public void onStoreClick(View view) {
        Intent intent = new Intent(view.getContext(), StoreDetailActivity.class);
        // The first store order's id is passed under the "store" key.
        intent.putExtra("store", order.storeOrders.get(0).storeId);
        view.getContext().startActivity(intent);
    }

    public void onDetailClick(View view) {
        Intent intent = new Intent(view.getContext(), GroupOrderDetail.class);
        intent.putExtra("orderId", order.id);
        // This is the status given to the constructor, not order.status.
        intent.putExtra("status", status);
        view.getContext().startActivity(intent);
    }

    public void onCommitClick(View view) {
        CommitCenterActivity.start(view.getContext(), order.id);
    }

    public void onApplyRefundClick(View view) {
        ApplyForRefundActivity.start(view.getContext(), order.id);
    }

    public void onShareClick(View view) {
        // Posts the order under SHARE_ORDER_KEY on the host's event stream.
        host.notifyPagingSuccess().post(RxEvent.create(SHARE_ORDER_KEY, this.order));
    }

    @Override
    public int getLevel() {
        // The level is the viewType given at construction, unlike the fixed levels of the other
        // items here.
        return viewType;
    }

    public int getCommentVisibility() {
        // Hidden when the order has no uncommented goods.
        return order.unCommentCount == 0 ? View.GONE : View.VISIBLE;
    }
}
