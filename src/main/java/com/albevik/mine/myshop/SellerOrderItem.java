/*
 * Binds one seller order row. The constructor derives picture items, the goods count and whether
 * the action area shows, then subscribes to order-status and order-delete events on the host's
 * event stream. Those handlers act only for this order, and only while the row is still in
 * goodsItems, updating its status or removing it through adapterCallback. The refuse action sends
 * a request after a confirm dialog; on success it marks the order cancelled for no stock and hides
 * the actions.
 */
package com.albevik.mine.myshop;

import android.databinding.ObservableArrayList;
import android.view.View;

import com.albevik.DateLabelUtils;
import com.albevik.R;
import com.albevik.ServiceLocator;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.data.bean.eventbean.DeleteOrderEvent;
import com.albevik.data.bean.eventbean.ModifyOrderStatusEvent;
import com.albevik.network.BaseResponse;
import com.albevik.network.bean.OrderBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.order.RefuseOrderRequest;
import com.albevik.shoppingcart.order.GroupOrderApi;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.callback.DefaultCallback;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.GroupOrderStatus;
import com.albevik.utils.dialog.ToastUtils;

import java.util.List;
import rx.functions.Action1;

public class SellerOrderItem extends ItemNode {

    /**
     * The list this row sits in; it must be assigned before any event arrives, since both handlers
     * check it.
     */
    public ObservableArrayList<ItemNode> goodsItems;
    public AdapterNotifier adapterCallback;
    public ObservableArrayList<ItemNode> picItems = new ObservableArrayList<>();
    public ItemHolder picBinder = new ItemHolder(R.layout.item_needsen_pic);
    public OrderBean order;
    private PageView host;
    private List<String> picUrls;
    public int goodsCount;
    /**
     * VISIBLE only for orders waiting to ship. Set at construction and hidden after a successful
     * refusal; status events do not change it.
     */
    public int actionVisibility;

    public SellerOrderItem(OrderBean order, PageView host) {
        super(1);
        this.order = order;
        this.host = host;
        // Pictures and count reflect the order as it is at construction.
        loadPics();
        goodsCount = order.getAllGoodsCount();
        actionVisibility = order.status == GroupOrderStatus.STATUS_WAIT_SHIP ? View.VISIBLE : View.GONE;
        host.notifyPagingSuccess().subscribeType(ModifyOrderStatusEvent.class, new Action1() {
            @Override
            public void call(Object o) {
                onStatusEvent((ModifyOrderStatusEvent) o);
            }

            public void onStatusEvent(ModifyOrderStatusEvent event) {
                // Events for other orders, or for a row already gone from goodsItems, are ignored.
                if (!order.id.equals(event.orderId) || !goodsItems.contains(SellerOrderItem.this)) {
                    return;
                }
                // Only the status changes; actionVisibility keeps its constructed value.
                order.status = event.status;
                adapterCallback.notifyChanged(position);
            }
        });
        host.notifyPagingSuccess().subscribeType(DeleteOrderEvent.class, new Action1() {
            @Override
            public void call(Object o) {
                onDeleteEvent((DeleteOrderEvent) o);
            }

            public void onDeleteEvent(DeleteOrderEvent event) {
                if (!order.id.equals(event.orderId) || !goodsItems.contains(SellerOrderItem.this)) {
                    return;
                }
                // Unlike OrderItem, the adapter is notified before the row leaves goodsItems, and
                // the range count is the full list size.
                adapterCallback.notifyRemoved(position);
                adapterCallback.notifyRangeChanged(position, goodsItems.size());
                goodsItems.remove(position);
            }
        });
    }

    private void loadPics() {
        // Cleared first, so a repeated call does not duplicate pictures.
        picItems.clear();
        picUrls = order.getAllGoodsPicOrSpecGoodsPic();
        for (int i = 0; i < picUrls.size(); i++) {
            String pic = picUrls.get(i);
            // Each picture carries the order, so tapping it opens the same send-detail screen as
            // onSendClick.
            picItems.add(new GoodsPicItem(pic, order));
        }
    }

    @Override
    public int getLevel() {
        return 1;
    }

    public void onSendClick(View view) {
        NewSendListDetailActivity.startWithGroup(view.getContext(), order.id, order.isGroupOrder(), order.status, order.mailType);
    }

    public String getSummaryText() {
        // A null mailPrice counts as 0: mailPrice 500 and priceCount 2000 format 2500.
        return "共" + goodsCount + "件商品，金额" +
                MoneyFormatter.formatPriceShow((order.mailPrice != null ? order.mailPrice : 0) + order.priceCount);
    }

    public String getCreateTimeText() {
        return DateLabelUtils.formatDate(order.createTime.getTime(), "yyyy-MM-dd HH:mm");
    }

    public String getStatusText() {
        return GroupOrderStatus.getOrderStatusText(order.status);
    }

    public void onRefuseClick(View view) {
        DialogHelper.showConfirmDialog(view.getContext(), new DialogHelper.DialogContent("确定", "取消", "温馨提示",
                "发起无货申请后该订单将撤销，请尽快到宝贝管理中下架该商品."), new DefaultCallback() {
            @Override
            public void onReject() {
                super.onReject();
                // The refuse request is sent from onReject after the default handling. It runs on
                // the network scheduler, ends with the host's DESTROY event and uses the host's
                // dialog controller.
                RefuseOrderRequest request = new RefuseOrderRequest();
                request.orderId = order.id;
                new GroupOrderApi().refuseOrder(request)
                        .compose(MRxHelper.getNetScheduler())
                        .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, host.getLifeCycleSubject()))
                        .compose(MRxHelper.showDialog(host.getDialogController(), ServiceLocator.getInstance().getLocalDataSource()))
                        .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onRefuseSuccess((BaseResponse) o);
                    }

                    public void onRefuseSuccess(BaseResponse response) {
                        ToastUtils.showToastAsync(view.getContext(), "操作成功");
                        // Status and visibility change locally, then the row is redrawn at
                        // position.
                        order.status = GroupOrderStatus.STATUS_NO_STOCK_CANCEL;
                        actionVisibility = View.GONE;
                        adapterCallback.notifyChanged(position);
                    }
                }, error -> onRefuseError(view, error));
            }

            private void onRefuseError(View view, Throwable error) {
                ToastUtils.showNetError(view.getContext(), error);
            }
        });

    }
}
