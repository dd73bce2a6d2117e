/*
 * Shows one group-buy order. The order is fetched by the id passed to start, then a RecyclerView
 * is filled with one item per goods entry plus a header (address and store) and a price footer, a
 * 15-minute payment countdown starts, and three bottom buttons are wired. What the buttons do
 * depends on orderStatus, which the loaded response sets: onPrimaryAction and onSecondaryAction
 * switch on it to delete, pay, cancel, confirm receipt or open logistics. The share button loads
 * the group's picture and opens a share dialog. payTimeout, set by the countdown, blocks paying
 * and cancelling an unpaid order, and each cancel, confirm or delete asks for confirmation and
 * closes the page on success.
 */
package com.albevik.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.base.BaseActivity;
import com.albevik.common.share.ShareDialog;
import com.albevik.databinding.GroupOrderDetailBinding;
import com.albevik.databinding.GroupOrderFootBinding;
import com.albevik.databinding.OrderDetailHeadBinding;
import com.albevik.mine.logisticsmodule.LogisticsLookActivity;
import com.albevik.mine.remote.OrderRepository;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.bean.OrderBean;
import com.albevik.network.bean.OrderItemDetailBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.DeleteOrderRequest;
import com.albevik.network.request.GroupConfirmReceiptRequest;
import com.albevik.network.request.order.CancleOrderRequest;
import com.albevik.network.request.order.GetOrderDetailRequest;
import com.albevik.network.response.DeleteOrderResponse;
import com.albevik.network.response.GroupConfirmReceiptResponse;
import com.albevik.network.response.order.CancleOrderResponse;
import com.albevik.network.response.order.GetOrderDetailResponse;
import com.albevik.network.response.order.PublishWholeSellResposne;
import com.albevik.shoppingcart.PaySelecetResultActivity;
import com.albevik.storeshow.StoreDetailActivity;
import com.albevik.ui.Cancelable;
import com.albevik.ui.callback.ConfirmCallback;
import com.albevik.ui.widget.NormalDialog;
import com.albevik.utils.BitmapUtils;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.GroupOrderStatus;
import com.albevik.utils.dialog.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.request.BaseRequest;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Nothing is shown until the detail request returns; fields filled from the response stay unset
 * until then.
 */
public class GroupOrderDetail extends BaseActivity {

    private GroupOrderDetailBinding binding;
    /**
     * Set once from the response and read by both action switches, the countdown end handler, the
     * status helper and the footer item.
     */
    private int orderStatus;//订单状态
    /**
     * Becomes true when the computed time left is zero or below, or when the countdown ends;
     * isPayable reads it.
     */
    private boolean payTimeout;
    /**
     * Bound to the layout as the item list; each goods entry of the order becomes one
     * OrderGoodsItem here.
     */
    public ObservableArrayList<ItemNode> goodsItems = new ObservableArrayList<>(); // 商品数据源
    /**
     * Bound as the second list; initRecycler puts a single holder for the order-detail layout in
     * it.
     */
    public ObservableArrayList<ItemHolder> layoutItems = new ObservableArrayList<>();
    private BaseMultiItemQuickAdapter adapter;
    /**
     * Stays null until the first addFooterView call, so it also marks that the footer has been
     * added.
     */
    private OrderPriceItem footerItem;
    private OrderGoodsItem goodsItem;
    private OrderStatusHelper presenter;
    private NormalDialog dialog;

    /**
     * Kept from the response so openStoreDetail can read the store id later.
     */
    private OrderBean order;
    private String orderId;
    private OrderRepository repository = new OrderRepository();


    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, GroupOrderDetail.class);
        // onCreate reads this extra back under the same "orderId" key.
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_order_detail);
        orderId = getIntent().getStringExtra("orderId");
        setTitleText("订单详情");

        // initRecycler must run first, because onOrderDetailLoaded adds the header and footer
        // through the adapter it fetches.
        initRecycler();
        loadOrderDetail();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ItemHolder holder = new ItemHolder(R.layout.item_order_detail);
        layoutItems.add(holder);
        // Both lists are handed to the binding before executePendingBindings, so the layout's
        // bindings apply to the RecyclerView right away.
        binding.setItemList(goodsItems);
        binding.setSecondItemList(layoutItems);
        binding.executePendingBindings();
        // Read only after the bindings ran, so the adapter is whatever the layout set on the
        // RecyclerView; it is cast to the multi-item adapter for header and footer support.
        adapter = (BaseMultiItemQuickAdapter) binding.recyclerView.getAdapter();
    }

    /**
     * 初始化
     */
    private void initPresenter() {
        // Built from the loaded status, so it can only be created after the detail arrives.
        presenter = new OrderStatusHelper(orderStatus, binding);
        presenter.bindStatus();
    }

    /**
     * 请求订单详情信息
     */
    private void loadOrderDetail() {
        GetOrderDetailRequest request = new GetOrderDetailRequest();
        request.orderId = orderId;
        // A success goes to onOrderDetailLoaded; any error goes to showError, which only shows a
        // network error toast.
        ServerApi.getInstance()
                .request(request, GetOrderDetailResponse.class)
                .compose(MRxHelper.getNetScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::onOrderDetailLoaded, this::showError);
    }

    private void onOrderDetailLoaded(GetOrderDetailResponse response) {
        order = response.detail;
        // Must be set before initPresenter and addFooterView, which both read orderStatus.
        orderStatus = response.detail.status;
        initPresenter();
        startCountdown(response);

        // 初始化商品数据
        List<OrderItemDetailBean> allGoods = response.detail.getAllGoods();
        // The header is added only on the first pass, and addFooterView runs on every pass but
        // builds the footer just once. An empty goods list adds neither header nor footer, though
        // the buttons are still bound.
        for (int i = 0; i < allGoods.size(); i++) {
            // The goodsItem field is replaced on each pass and ends up holding the last entry.
            goodsItem = new OrderGoodsItem(-1, allGoods.get(i), 0);
            goodsItems.add(goodsItem);
            if (i == 0) {
                addHeaderView(response.detail);
            }
            addFooterView(response.detail);
        }
        bindActions(response.detail);

    }

    private void showError(Throwable throwable) {
        ToastUtils.showNetError(this, throwable);
    }

    /**
     * 开始订单支付倒计时
     */
    private void startCountdown(GetOrderDetailResponse response) {
        // Fifteen minutes is 900000 ms, minus the time since creation by the server's clock. For
        // example, an order created 10 minutes (600000 ms) before systemTime leaves 300000 ms.
        long leftTime = 15 * 60 * 1000
                - (response.systemTime.getTime() - response.detail.createTime.getTime());
        // An order already past the window is marked timed out at once, and the countdown still
        // starts with that zero or negative value.
        if (leftTime <= 0) {
            payTimeout = true;
        }
        binding.countdownView.start(leftTime);
        binding.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // Only an unpaid order shows the timeout toast, but payTimeout is set for every
                // status.
                if (orderStatus == GroupOrderStatus.STATUS_UNPAID) {
                    ToastUtils.showToastAsync(GroupOrderDetail.this, "支付时间超时");
                }
                payTimeout = true;
            }
        });
    }

    private void addHeaderView(OrderBean order) {
        // Inflated with attachToRoot false because the adapter attaches the view as its header.
        View headerView = LayoutInflater.from(GroupOrderDetail.this).inflate(R.layout.item_order_detail_head, binding.recyclerView, false);
        OrderDetailHeadBinding headerBinding = DataBindingUtil.bind(headerView);
        adapter.addHeaderView(headerView);
        headerBinding.tvAddress.setText(order.address.getAllAddress());
        headerBinding.tvNamePhone.setText(order.address.receiverName + " " + order.address.phone);
        // Store image and name come from the first store order, so storeOrders must hold at least
        // one entry or get(0) throws.
        GlideImageLoader.loadThumbnail(GroupOrderDetail.this, order.storeOrders.get(0).storeImg, headerBinding.ivHead);
        headerBinding.tvStoreName.setText(order.storeOrders.get(0).storeName);
        headerBinding.llStoreDetail.setOnClickListener(this::openStoreDetail);
    }

    private void openStoreDetail(View view) {
        Intent intent = new Intent(GroupOrderDetail.this, StoreDetailActivity.class);
        // The store id is passed under the "store" key.
        intent.putExtra("store", order.storeOrders.get(0).storeId);
        startActivity(intent);
    }

    private void addFooterView(OrderBean order) {
        // Makes repeated calls from the goods loop harmless: only the first call inflates and
        // attaches a footer.
        if (footerItem == null) {
            View footerView = LayoutInflater.from(GroupOrderDetail.this).inflate(R.layout.item_group_order_foot, binding.recyclerView, false);
            GroupOrderFootBinding footerBinding = DataBindingUtil.bind(footerView);
            adapter.addFooterView(footerView);
            // The footer item captures orderStatus as it is at this point.
            footerItem = new OrderPriceItem(-1, order, orderStatus);
            footerBinding.setOrder(footerItem);
        }
    }


    private void bindActions(OrderBean orderBean) {
        // The button names do not fix their actions; the status switches decide what each one
        // does.
        binding.deleteOrderText.setOnClickListener(v -> onPrimaryAction(orderBean, v));
        binding.shareText.setOnClickListener(v -> onGoodsClick(orderBean, v));
        binding.cancelOrderText.setOnClickListener(v -> onSecondaryAction(orderBean, v));

    }

    /**
     * Statuses -5 and the cancelled codes delete the order, 0 pays if still in time, 20 confirms
     * receipt and 30 opens logistics. Any other status does nothing.
     */
    private void onPrimaryAction(OrderBean order, View view) {
        // An unpaid order only goes to payment while isPayable holds, which shows a toast once
        // time is up.
        switch (orderStatus) {
            case -101:
            case -100:
            case -10:
            case GroupOrderStatus.STATUS_GROUP_FAILED_CANCEL:
            case GroupOrderStatus.STATUS_CANCELLED:
                deleteOrder(order);
                break;
            case GroupOrderStatus.STATUS_UNPAID:
                if (isPayable()) {
                    payOrder(order);
                }
                break;
            case GroupOrderStatus.STATUS_SHIPPED:
                // 确认收货
                confirmReceipt(order);
                break;
            case GroupOrderStatus.STATUS_COMPLETED:
                // 查看物流
                openLogistics(order, view);
                break;
        }
    }

    private void onGoodsClick(OrderBean orderBean, View view) {
        GoodsBean goodsBean = orderBean.getAllGoods().isEmpty() ? null : orderBean.getAllGoods().get(0).goods;
        // The poster uses the order's group and that group's goods, so orderBean.group must be
        // non-null.
        showGroupPoster(orderBean.group, orderBean.group.goods);
    }

    private void onSecondaryAction(OrderBean order, View view) {
        // A completed order and an unpaid order still in time are cancelled, and a shipped one
        // opens logistics. Any other status does nothing.
        switch (orderStatus) {
            case GroupOrderStatus.STATUS_COMPLETED:
                cancelOrder(order);
                break;
            case GroupOrderStatus.STATUS_UNPAID:
                if (isPayable()) {
                    cancelOrder(order);
                }
                break;
            case GroupOrderStatus.STATUS_SHIPPED:
                // 查看物流
                openLogistics(order, view);
                break;
        }
    }


    /**
     * 查看物流
     * @param order 订单信息
     */
    private void openLogistics(OrderBean order, View view) {
        // Opens the logistics page for this order id, using the clicked view's context and the
        // flag true.
        LogisticsLookActivity.startWithFlag(view.getContext(),order.id, true);
    }

    /**
     * 支付
     */
    private void payOrder(OrderBean order) {
        // 订单金额
        Long orderMoney = Long.valueOf(order.priceCount);
        // 需要付邮费时计入邮费
        if (order.isNeedPaySendMoney()) {
            orderMoney += order.mailPrice;
        }
        // The payment page gets the order id, the group's goods and id, and order.amountPayable.
        PaySelecetResultActivity.startGroupBuy(context, order.id, order.group.goods, order.group.id, true, order.amountPayable);
    }

    /**
     * 取消订单
     *
     * @param order
     */
    private void cancelOrder(OrderBean order) {

        CancleOrderRequest request = new CancleOrderRequest();
        // The request uses the id from the intent rather than order.id.
        request.id = orderId;
        DialogHelper.showConfirmDialog(this,
                new DialogHelper.DialogContent("确定", "取消", "",
                        "您确定要取消订单吗？"), new ConfirmCallback() {

                    @Override
                    public void onAccept() {

                    }

                    @Override
                    public void onReject() {
                        // The request is sent from onReject, and onAccept does nothing. On success
                        // a toast shows and the page closes; on failure it shows a network error
                        // and stays open.
                        repository.cancelOrder(request)
                                .compose(loadingTransformer("取消中..."))
                                .subscribe(this::onOrderCancelled, this::onCancelFailed);

                    }

                    private void onOrderCancelled(CancleOrderResponse resposne) {
                        ToastUtils.showToastAsync(GroupOrderDetail.this, "取消成功");
                        finish();
                    }

                    private void onCancelFailed(Throwable throwable) {
                        ToastUtils.showNetError(GroupOrderDetail.this, throwable);
                    }
                });
    }

    private boolean isPayable() {
        // Returns false and shows a toast once the window has passed; callers then skip the
        // action.
        if (payTimeout) {
            ToastUtils.showToastAsync(this, "支付时间已超时，请重新下单");
            return false;
        }
        return true;
    }

    /**
     * 确认收货
     *
     * @param order
     */
    private void confirmReceipt(OrderBean order) {
        DialogHelper.showConfirmDialog(this,
                new DialogHelper.DialogContent("确认收货", "取消", "",
                        "您要确认收货吗？"), new ConfirmCallback() {

                    @Override
                    public void onAccept() {

                    }

                    @Override
                    public void onReject() {
                        GroupConfirmReceiptRequest request = new GroupConfirmReceiptRequest();
                        // This request takes its id from the loaded order, unlike cancel and
                        // delete.
                        request.id = order.id;
                        repository.confirmGroupReceipt(request).compose(loadingTransformer("确认中..."))
                                .subscribe(response -> onReceiptConfirmed(order, response), this::onConfirmFailed);
                    }

                    private void onReceiptConfirmed(OrderBean order, GroupConfirmReceiptResponse response) {
                        // After a confirmed receipt, CommitCenterActivity opens for the order and
                        // this page closes.
                        CommitCenterActivity.start(GroupOrderDetail.this, order.id);
                        finish();
                    }

                    private void onConfirmFailed(Throwable throwable) {
                        ToastUtils.showNetError(GroupOrderDetail.this, throwable);
                    }

                });
    }


    /**
     * 删除订单
     *
     * @param order 订单信息
     */
    private void deleteOrder(final OrderBean order) {
        DeleteOrderRequest request = new DeleteOrderRequest();
        // As with cancel, the id comes from the intent extra.
        request.id = orderId;
        DialogHelper.showConfirmDialog(this,
                new DialogHelper.DialogContent("删除", "取消", "",
                        "您确定要删除订单吗？"), new ConfirmCallback() {

                    @Override
                    public void onAccept() {

                    }

                    @Override
                    public void onReject() {
                        // As in cancelOrder, the delete runs from onReject. Success shows a toast
                        // and closes the page.
                        repository.deleteOrder(request)
                                .compose(loadingTransformer("删除中..."))
                                .subscribe(this::onOrderDeleted, this::onDeleteFailed);
                    }

                    private void onOrderDeleted(DeleteOrderResponse resposne) {
                        ToastUtils.showToastAsync(GroupOrderDetail.this, "删除成功");
                        finish();
                    }

                    private void onDeleteFailed(Throwable throwable) {
                        ToastUtils.showNetError(GroupOrderDetail.this, throwable);
                    }
                });
    }


    /**
     * 显示海报
     *
     * @param group
     * @param goods
     */
    private void showGroupPoster(PublishWholeSellResposne.GroupBean group, GoodsBean goods) {
        ServerApi.getInstance();
        // The picture URL is the base URL plus the goods' spreadPics plus "?t=_smal". The "Pictag"
        // tag lets the progress dialog's cancel callback stop this request through OkGo.
        ServerApi.loadPic(ServerApi.BASE_PIC_URL + group.goods.spreadPics + "?t=_smal", "Pictag", new BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap, Call call, Response response) {
                // The picture is center-cropped to 150 by 150 before it goes into the share
                // dialog.
                Bitmap bmp = BitmapUtils.centerCropBitmap(bitmap, 150, 150);
                ShareDialog dialog = ShareDialog.createGroupBuyShare(context, goods, group, bmp);
                dialog.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onBefore(BaseRequest request) {
                //请求前回调，常用于主线程内显示一个加载框
                super.onBefore(request);
                // Stored in the dialog field so onAfter can dismiss the same dialog. Cancelling it
                // cancels the tagged request.
                dialog = DialogHelper.showProgressDialog(context, "商品图片信息...", true);
                dialog.addCancelCallback(new Cancelable() {
                    @Override
                    public void cancel() {
                        OkGo.getInstance().cancelTag("Pictag");
                    }
                });
            }

            @Override
            public void onAfter(@Nullable Bitmap bitmap, @Nullable Exception e) {
                super.onAfter(bitmap, e);//请求结束回调，常用于主线程内关闭UI
                // The request-end callback dismisses the dialog opened in onBefore, so onBefore
                // must have run first.
                dialog.dismiss();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On failure only a toast shows, and no share dialog opens.
                ToastUtils.showToastAsync(context, "获取团购商品失败");
            }
        });

    }


}
