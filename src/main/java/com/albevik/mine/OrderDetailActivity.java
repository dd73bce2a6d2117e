/*
 * Shows one order's detail screen. It reads an order id from the launching intent, fetches the
 * detail from the server, and fills a recycler list: plain goods rows, or store, goods and
 * subtotal rows when an unpaid order spans several stores, plus a scrolling header and footer. The
 * loaded status drives both the labels set in updateStatusViews and the handlers the two bottom
 * buttons dispatch to, so the three status switches must stay in step. Delete, cancel and
 * confirm-receipt each go through a confirmation dialog before calling OrderRepository, and finish
 * the screen on success. A fifteen-minute payment window, measured against server time, gates
 * paying and cancelling.
 */
package com.albevik.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.albevik.R;
import com.albevik.databinding.AbstractItemOrderFootBinding;
import com.albevik.databinding.OrderDetailBinding;
import com.albevik.databinding.OrderDetailHeadBinding;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.mine.logisticsmodule.LogisticsLookActivity;
import com.albevik.mine.remote.OrderRepository;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.OrderBean;
import com.albevik.network.bean.OrderItemDetailBean;
import com.albevik.network.bean.StoreOrderBean;
import com.albevik.network.request.ConfirmReceiptRequest;
import com.albevik.network.request.DeleteOrderRequest;
import com.albevik.network.request.order.CancleOrderRequest;
import com.albevik.network.request.order.GetOrderDetailRequest;
import com.albevik.network.response.ConfirmReceiptResponse;
import com.albevik.network.response.DeleteOrderResponse;
import com.albevik.network.response.order.CancleOrderResponse;
import com.albevik.network.response.order.GetOrderDetailResponse;
import com.albevik.shoppingcart.PaySelecetResultActivity;
import com.albevik.storeshow.StoreDetailActivity;
import com.albevik.ui.callback.ConfirmCallback;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.GroupOrderStatus;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    private static final int STATUS_PENDING_CANCEL_A = 0;
    private static final int STATUS_PENDING_CANCEL_B = 1;
    private static final int STATUS_PENDING_CANCEL_C = 2;

    private OrderDetailBinding binding;
    private OrderRepository orderRepository = new OrderRepository();

    /**
     * Null until onDetailLoaded runs. isSplitOrder, openLogistics and payOrder dereference it, so
     * they are only reached after the detail has loaded.
     */
    private OrderBean order;
    private String orderId;
    private BaseMultiItemQuickAdapter adapter;
    /**
     * Set when the payment window had already passed at load time, or when the countdown later
     * ends. canPay reads it.
     */
    private boolean payTimeout;
    /**
     * Doubles as the "footer already added" flag for addFooter.
     */
    private OrderInfoItem footerBean;
    private OrderGoodsItem goodsItem;
    /**
     * Copied from order.status on load. It is the single switch value for updateStatusViews,
     * onPrimaryClick and onSecondaryClick.
     */
    private int status;

    public ObservableArrayList<ItemNode> items = new ObservableArrayList<>();             //商店、订单 = 1个商店 = 1个订单；商品 = 1个订单有多个商品时；
    public ObservableArrayList<ItemHolder> itemTypes = new ObservableArrayList<>();


    /**
     * The "orderId" extra key must match the one onCreate reads back.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        orderId = getIntent().getStringExtra("orderId");
        setTitleText("订单详情");
        // initList must run before loadDetail: the adapter it captures is used by addHeader and
        // addFooter when the response arrives.
        initList();
        loadDetail();
    }


    /**
     * Only adjusts views away from their layout defaults. For example, the countdown and cancel
     * text become visible only for unpaid orders, and statuses outside these cases leave the
     * layout untouched. The texts set on titleText and statusText are the labels for the actions
     * that onPrimaryClick and onSecondaryClick perform for the same status.
     */
    private void updateStatusViews() {
        switch (status) {
            case -101://取消
            case -100:
            case -10:
            case GroupOrderStatus.STATUS_CANCELLED:
                binding.surplusText.setText("已取消");
                binding.titleText.setVisibility(View.GONE);
                binding.statusText.setText("删除订单");
                break;
            case GroupOrderStatus.STATUS_UNPAID://待付款
                binding.surplusText.setText("等待付款");
                binding.cancelOrderText.setVisibility(View.VISIBLE);
                binding.countdown.setVisibility(View.VISIBLE);
                break;
            case GroupOrderStatus.STATUS_NO_STOCK_CANCEL:
                binding.surplusText.setText("无货撤单");
                binding.titleText.setVisibility(View.GONE);
                binding.statusText.setText("删除订单");
                break;
            case GroupOrderStatus.STATUS_WAIT_SHIP://待发货
                binding.surplusText.setText("待发货");
                binding.statusText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                break;
            case GroupOrderStatus.STATUS_SHIPPED:
                binding.surplusText.setText("待收货");
                binding.titleText.setText("查看物流");
                binding.statusText.setText("确认收货");
                break;
            case GroupOrderStatus.STATUS_COMPLETED:
                binding.surplusText.setText("已完成");
                binding.titleText.setText("删除订单");
                binding.statusText.setText("查看物流");
                break;
            default:
                break;
        }
    }

    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Per the inline notes, the holder types 0, 1 and 2 pair the goods, store and subtotal
        // layouts. The row items built in onDetailLoaded and buildStoreItems pass matching
        // numbers.
        ItemHolder itemOrderDetail = new ItemHolder(R.layout.item_order_detail, 0);
        ItemHolder itemOrderPayStore = new ItemHolder(R.layout.item_orderpay_store, 1);
        ItemHolder itemSendPrice = new ItemHolder(R.layout.item_send_type, 2);
        itemTypes.add(itemOrderDetail);//商品
        itemTypes.add(itemOrderPayStore);//商店
        itemTypes.add(itemSendPrice);//小计
        binding.setItems(items);
        binding.setFooterItems(itemTypes);
        binding.executePendingBindings();

        // Read back from the RecyclerView after the bindings are executed, because the binding
        // supplies the adapter. The cast assumes it is a BaseMultiItemQuickAdapter.
        adapter = (BaseMultiItemQuickAdapter) binding.recyclerView.getAdapter();
    }


    private void loadDetail() {
        GetOrderDetailRequest request = new GetOrderDetailRequest();
        request.orderId = orderId;
        // bindToLifecycle ties the request to the activity lifecycle. A network failure only shows
        // a toast, and the list stays empty.
        ServerApi.getInstance().request(request, GetOrderDetailResponse.class)
                .compose(bindToLifecycle())
                .subscribe(this::onDetailLoaded, this::showError);
    }

    private void onDetailLoaded(GetOrderDetailResponse response) {

        order = response.detail;
        status = order.status;
        // The status must be assigned before updateStatusViews and the countdown listener read it.
        updateStatusViews();
        setupCountdown(response);

        // A split order builds grouped rows per store. Otherwise every goods entry becomes a flat
        // row, and the header shows the single store instead.
        if (isSplitOrder()) {
            //拆分订单 addAll商店、订单Item、商品Item、小计Item
            items.addAll(buildStoreItems());
        } else {
            List<OrderItemDetailBean> list = response.detail.getAllGoods();
            //获取商品集合
            for (int i = 0; i < list.size(); i++) {
                // goodsItem is overwritten on each pass, so only the last row stays referenced by
                // the field.
                goodsItem = new OrderGoodsItem(-1, list.get(i), 0);
                items.add(goodsItem);//注意：不包含总价&商店信息
            }
        }
        //最上方可滑部分
        addHeader(response.detail);
        //底部
        addFooter(response.detail);
        bindActions();
    }

    private void showError(Throwable error) {
        ToastUtils.showNetError(this, error);
    }

    private void setupCountdown(GetOrderDetailResponse response) {
        // 下单后15分钟内需完成支付
        long expiredTime = 15 * 60 * 1000 - (response.systemTime.getTime() - response.detail.createTime.getTime());
        if (expiredTime <= 0) {
            payTimeout = true;
        }
        // The countdown is started for every status. It is only visible for unpaid orders, as set
        // in updateStatusViews.
        binding.countdown.start(expiredTime);
        binding.countdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView countdownView) {
                // The timeout toast is only shown while the order is still unpaid, but the flag is
                // set regardless.
                if (status == GroupOrderStatus.STATUS_UNPAID) {
                    ToastUtils.showToastAsync(OrderDetailActivity.this, "支付时间超时");
                }
                payTimeout = true;
            }
        });
    }

    /**
     * The header carries the delivery address and receiver. The store strip is hidden for split
     * orders, because their store rows are in the list itself.
     */
    private void addHeader(OrderBean bean) {
        // 收货信息
        View viewRoot = LayoutInflater.from(this).inflate(R.layout.item_order_detail_head, binding.recyclerView, false);
        OrderDetailHeadBinding headBinding = DataBindingUtil.bind(viewRoot);
        headBinding.vDivider.setVisibility(isSplitOrder() ? View.GONE : View.VISIBLE);
        headBinding.llStoreDetail.setVisibility(isSplitOrder() ? View.GONE : View.VISIBLE);
        adapter.addHeaderView(viewRoot);
        headBinding.tvAddress.setText(bean.address.getAllAddress());
        headBinding.tvNamePhone.setText(bean.address.receiverName + " " + bean.address.phone);
        // Together, the two tests mean exactly one store order. With none, or with several, a
        // default icon and name are shown.
        if (CollectionUtils.isNotEmpty((Collection) bean.storeOrders) && bean.storeOrders.size() <= 1) {
            GlideImageLoader.loadThumbnail(this, bean.storeOrders.get(0).storeImg, headBinding.ivHead);
            headBinding.tvStoreName.setText(bean.storeOrders.get(0).storeName);
        } else {
            headBinding.ivHead.setImageResource(R.mipmap.icon_luncher);
            headBinding.tvStoreName.setText("示例商城");
        }

        headBinding.llStoreDetail.setOnClickListener(v -> openStore(bean, v));
    }

    /**
     * Opens the first store order's store. It does nothing when there are no store orders.
     */
    private void openStore(OrderBean bean, View v) {
        if (bean.storeOrders == null || bean.storeOrders.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, StoreDetailActivity.class);
        intent.putExtra("store", bean.storeOrders.get(0).storeId);
        startActivity(intent);
    }

    private void addFooter(OrderBean o) {
        // The guard keeps a repeated load from stacking a second footer. The footer item keeps the
        // status from the first load.
        if (footerBean == null) {
            View viewRoot = LayoutInflater.from(this).inflate(R.layout.item_order_foot, binding.recyclerView, false);
            AbstractItemOrderFootBinding footBinding = DataBindingUtil.bind(viewRoot);
            adapter.addFooterView(viewRoot);
            footerBean = new OrderInfoItem(-1, o, status);
            footBinding.setItem(footerBean);
        }
    }

    private void bindActions() {
        if (order == null) {
            return;
        }
        // titleText is the primary action and statusText the secondary one. Their labels come from
        // updateStatusViews.
        binding.titleText.setOnClickListener(v -> onPrimaryClick(v));
        binding.statusText.setOnClickListener(v -> onSecondaryClick(v));
    }

    private void onPrimaryClick(View view) {
        switch (status) {
            case GroupOrderStatus.STATUS_UNPAID:
                //取消订单
                if (canPay()) {
                    cancelOrder();
                }
                break;
            case GroupOrderStatus.STATUS_SHIPPED:
                //查看物流
                openLogistics(view);
                break;
            case GroupOrderStatus.STATUS_COMPLETED:
                deleteOrder();
                break;
        }
    }

    /**
     * Handles statusText taps. The cancelled codes and the out-of-stock code -6 delete here.
     */
    private void onSecondaryClick(View view) {
        // Every cancelled-style status, including the no-stock one, deletes from this button. An
        // unpaid order pays, a shipped order confirms receipt, and a completed order opens
        // logistics.
        switch (status) {
            case -101:
            case -100:
            case -10:
            case GroupOrderStatus.STATUS_NO_STOCK_CANCEL:
            case GroupOrderStatus.STATUS_CANCELLED://取消
                deleteOrder();
                break;
            case GroupOrderStatus.STATUS_UNPAID:
                //去支付
                if (canPay()) {
                    payOrder();
                }
                break;
            case GroupOrderStatus.STATUS_SHIPPED:
                //确认收货
                confirmReceipt();
                break;
            case GroupOrderStatus.STATUS_COMPLETED:
                //查看物流
                openLogistics(view);
                break;
            default:
                break;
        }

    }

    private void openLogistics(View view) {
        LogisticsLookActivity.startWithFlag(view.getContext(), order.id, false);
    }

    /**
     * The request uses the intent's orderId, not order.id.
     */
    private void deleteOrder() {
        final DeleteOrderRequest request = new DeleteOrderRequest();
        request.id = orderId;
        DialogHelper.showConfirmDialog(this, new DialogHelper.DialogContent("删除", "取消", "", "您确定要删除订单吗？"),
                new ConfirmCallback() {
                    @Override
                    public void onReject() {
                        // The delete request is sent from onReject, and onAccept does nothing.
                        // After success the toast is shown and the screen closes.
                        orderRepository.deleteOrder(request)
                                .compose(loadingTransformer("删除中..."))
                                .subscribe(this::onDeleteSuccess, this::onDeleteError);
                    }

                    @Override
                    public void onAccept() {
                    }

                    private void onDeleteSuccess(DeleteOrderResponse response) {
                        ToastUtils.showToastAsync(OrderDetailActivity.this, "删除成功");
                        finish();
                    }

                    private void onDeleteError(Throwable e) {
                        ToastUtils.showNetError(OrderDetailActivity.this, e);
                    }
                });
    }

    /**
     * Returns false and shows a timeout toast once the window has passed, whether at load time or
     * when the countdown ended.
     */
    private boolean canPay() {
        if (payTimeout) {
            ToastUtils.showToastAsync(this, "支付时间已超时，请重新下单");
            return false;
        }
        return true;
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        final CancleOrderRequest request = new CancleOrderRequest();
        request.id = orderId;
        DialogHelper.showConfirmDialog(this, new DialogHelper.DialogContent("确认", "取消", "", "您确定要取消订单吗？"),
                new ConfirmCallback() {
                    @Override
                    public void onReject() {
                        // As with deleting, the cancel call runs in onReject. Success closes the
                        // screen, and an error only shows a toast.
                        orderRepository.cancelOrder(request).compose(loadingTransformer("取消中...")).subscribe(this::onCancelSuccess, this::onCancelError);
                    }

                    @Override
                    public void onAccept() {
                    }

                    private void onCancelSuccess(CancleOrderResponse response) {
                        ToastUtils.showToastAsync(OrderDetailActivity.this, "取消成功");
                        finish();
                    }

                    private void onCancelError(Throwable e) {
                        ToastUtils.showNetError(OrderDetailActivity.this, e);
                    }
                });
    }

    /**
     * 支付订单
     */
    private void payOrder() {
        // Hands the order id and the payable amount to the payment result screen. This is only
        // reached after canPay passes.
        PaySelecetResultActivity.startNormal(this, order.id, order.amountPayable);
    }


    /**
     * 确认收货
     */
    private void confirmReceipt() {
        final ConfirmReceiptRequest request = new ConfirmReceiptRequest();
        request.id = orderId;
        DialogHelper.showConfirmDialog(this, new DialogHelper.DialogContent("确认收货", "取消", "", "您要确认收货吗？"),
                new ConfirmCallback() {
                    @Override
                    public void onReject() {
                        orderRepository.confirmReceipt(request)
                                .compose(loadingTransformer("确认中..."))
                                .subscribe(this::onConfirmSuccess, this::onConfirmError);
                    }

                    @Override
                    public void onAccept() {
                    }

                    private void onConfirmSuccess(ConfirmReceiptResponse response) {
                        // After receipt is confirmed, the comment center opens for this order
                        // before this screen closes.
                        CommitCenterActivity.start(OrderDetailActivity.this, order.id);
                        finish();
                    }

                    private void onConfirmError(Throwable e) {
                        ToastUtils.showNetError(OrderDetailActivity.this, e);
                    }
                });
    }

    /**
     * True only for an unpaid order with more than one store order. It relies on order having been
     * loaded.
     */
    public boolean isSplitOrder() {
        //订单未付款并且拆单
        return order.status.intValue() == GroupOrderStatus.STATUS_UNPAID && order.storeOrders.size() > 1;
    }


    /**
     * Emits, for each store order in turn, a store header, its goods rows, then a subtotal row
     * built from that store's price, mail type and total count. Example: two stores holding 3
     * goods and 1 goods yield 1+3+1 + 1+1+1 = 8 rows.
     */
    private List<ItemNode> buildStoreItems() {

        List<ItemNode> items = new ArrayList<>();
        List<StoreOrderBean> storeOrders = order.storeOrders;
        for (int i = 0; i < storeOrders.size(); i++) {
            StoreOrderBean orderBean = storeOrders.get(i);
            //商店
            items.add(new StoreHeaderItem(1, orderBean));
            List<OrderItemDetailBean> detail = orderBean.detail;
            //商品
            for (int j = 0; j < detail.size(); j++) {
                items.add(new OrderGoodsItem(1, detail.get(j), 0));
            }
            //小计
            items.add(new SendTypeItem(orderBean.priceCount, orderBean.mailType, 2, orderBean.getTotalCount(), orderBean));
        }
        return items;
    }


}
