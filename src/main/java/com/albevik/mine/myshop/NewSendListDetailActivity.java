/*
 * Shows the shipping details of one sold order and lets the seller go on to enter tracking
 * numbers. Launch extras give the order id and, through startWithGroup, a group flag, status and
 * mail type, so the title and status text can appear before the reply arrives. loadDetail fetches
 * the order; showDetail then replaces those three fields with the server's values, rebuilds the
 * rows with buildItems and redraws the bottom bar with showActions. Each row is drawn by the
 * ItemHolder registered in onCreate whose view type matches the row's.
 */
package com.albevik.mine.myshop;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.data.bean.eventbean.ModifyOrderStatusEvent;
import com.albevik.databinding.NeedSendDetailBinding;
import com.albevik.rxbus.RxManager;
import com.albevik.helper.FinishActSubscriber;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.order.GetSendOrderDetailRequest;
import com.albevik.network.response.order.GetDeliveryListResponse;
import com.albevik.network.response.order.GetSendOrderDetailResponse;
import com.albevik.shoppingcart.order.GroupOrderApi;
import com.albevik.ui.Cancelable;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.GroupOrderStatus;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 出货明细：一笔卖出订单的发货详情。Loads the order by id (S21) and lists the shipping address and
 * logistics of each delivery, the goods, and for a group order its members. An order waiting for
 * shipment (status 10) offers 上传单号, which opens UpTrackNumberActivity; that page closes this
 * one through FinishActSubscriber once the numbers are sent.
 */
public class NewSendListDetailActivity extends BaseActivity {

    /**
     * Height given to each spacer row that separates the deliveries, the goods and the group
     * members.
     */
    private static final int SPACE_HEIGHT = 20;

    private NeedSendDetailBinding binding;
    private final ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    private final ObservableArrayList<ItemHolder> layouts = new ObservableArrayList<>();

    private String orderId;
    private boolean isGroup;
    private Integer status;
    private Integer mailType;
    /**
     * Null until showDetail receives a reply; showActions reads it and is only reached after it
     * was found non-null.
     */
    private GetDeliveryListResponse.OnOrderShowBean detail;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, NewSendListDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * status and mailType are boxed, so putExtra stores them as Serializable; null values are
     * allowed and are read back with getSerializableExtra.
     */
    public static void startWithGroup(Context context, String orderId, boolean isGroup, Integer status, Integer mailType) {
        Intent intent = new Intent(context, NewSendListDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("status", status);
        intent.putExtra("mailType", mailType);
        context.startActivity(intent);
    }

    /**
     * Tells the order rows listening on the bus that orderId now has this status.
     */
    public static void modifyOrderStatus(String orderId, int status, RxManager rxManager) {
        ModifyOrderStatusEvent event = new ModifyOrderStatusEvent();
        event.orderId = orderId;
        event.status = status;
        rxManager.post(event);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_needsenddetail);
        orderId = getIntent().getStringExtra("orderId");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        // Null when the page was opened through start; the status text then waits for the reply.
        status = (Integer) getIntent().getSerializableExtra("status");
        mailType = (Integer) getIntent().getSerializableExtra("mailType");
        setTitleText(isGroup ? "拼团订单详情" : "订单详情");
        new FinishActSubscriber(getRxManager(), this, NewSendListDetailActivity.class.getName());

        // These four view types cover every row class that buildItems creates.
        layouts.add(new ItemHolder(R.layout.item_sendadress, DeliveryItem.VIEW_TYPE));
        layouts.add(new ItemHolder(R.layout.item_needsend_detail, DeliveryDetailItem.VIEW_TYPE));
        layouts.add(new ItemHolder(R.layout.item_groupuser, GroupMemberItem.GROUP_TYPE));
        layouts.add(new ItemHolder(R.layout.item_space, FixedHeightItem.FIXED_HEIGHT_TYPE));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.setFooterItems(layouts);
        binding.setItems(items);
        // Attaches both lists to the layout now, before loadDetail can fill items.
        binding.executePendingBindings();
        if (status != null) {
            binding.statusText.setText(GroupOrderStatus.getOrderStatusText(status));
        }
        loadDetail();
    }

    private void loadDetail() {
        GetSendOrderDetailRequest request = new GetSendOrderDetailRequest();
        request.id = orderId;
        new GroupOrderApi().getSendOrderDetail(request)
                .compose(MRxHelper.getNetScheduler())
                .compose(loadingTransformer(new Cancelable() {
                    @Override
                    public void cancel() {
                        finish();
                    }
                }))
                .subscribe(this::showDetail, this::showLoadError);
    }

    private void showDetail(GetSendOrderDetailResponse response) {
        // Assigned before the null check; a missing order leaves detail null and keeps the rows
        // and actions already on screen.
        detail = response.detail;
        if (detail == null) {
            ToastUtils.showToastAsync(this, "订单不存在");
            return;
        }
        // Server values replace the launch extras. buildItems reads isGroup and mailType from
        // these fields, so this must happen before the rows are rebuilt. The title set in onCreate
        // is not touched here.
        isGroup = detail.isGroup();
        status = detail.status;
        mailType = detail.mailType;
        binding.statusText.setText(GroupOrderStatus.getOrderStatusText(status));
        // Cleared then refilled, so a reply replaces the rows instead of adding to them.
        items.clear();
        items.addAll(buildItems(detail));
        showActions();
    }

    /**
     * Address and logistics of each delivery first (only the first one shows the mail type), then
     * the goods, then the group's members.
     */
    private List<ItemNode> buildItems(GetDeliveryListResponse.OnOrderShowBean order) {
        List<ItemNode> rows = new ArrayList<>();
        String remark = order.order == null ? null : order.order.remarks;
        // Logistics stay hidden until the order counts as sent.
        boolean hideLogistics = !order.isAlreadySend();
        List<GetDeliveryListResponse.Delivery> deliveries = order.getDeliveryList();
        if (CollectionUtils.isNotEmpty(deliveries)) {
            for (int i = 0; i < deliveries.size(); i++) {
                GetDeliveryListResponse.Delivery delivery = deliveries.get(i);
                // The index argument is null for the first delivery and its position for the
                // others. For example, three deliveries pass null, 1 and 2.
                rows.add(new DeliveryItem(isGroup, delivery, hideLogistics, delivery.logisticsNum,
                        mailType, i == 0 ? null : i, remark));
            }
            // A single spacer after the delivery block, added only when there were deliveries.
            rows.add(new FixedHeightItem(SPACE_HEIGHT));
        }
        // Goods rows need both order.order and a non-empty detail list; each row also gets the
        // whole order.
        if (order.order != null && CollectionUtils.isNotEmpty(order.getDeliveryDetailBean())) {
            for (GetDeliveryListResponse.DeliveryDetailBean goods : order.getDeliveryDetailBean()) {
                rows.add(new DeliveryDetailItem(isGroup, goods, order));
            }
        }
        // Uses isGroup as set in showDetail. The spacer is added only when member rows follow it.
        if (isGroup && CollectionUtils.isNotEmpty(order.groupItemDetailList)) {
            rows.add(new FixedHeightItem(SPACE_HEIGHT));
            for (GetDeliveryListResponse.GroupItemDetail member : order.groupItemDetailList) {
                rows.add(new GroupMemberItem(member));
            }
        }
        return rows;
    }

    /**
     * 上传单号 only while the order waits for shipment and has deliveries to number.
     */
    private void showActions() {
        // Emptied first, so repeated replies do not stack a second button.
        binding.bottomContent.removeAllViews();
        // The null check comes first so status is never unboxed while null. The bar shows only
        // when status equals STATUS_WAIT_SHIP and the delivery list is non-empty.
        if (status == null || status != GroupOrderStatus.STATUS_WAIT_SHIP
                || !CollectionUtils.isNotEmpty(detail.getDeliveryList())) {
            binding.bottomContent.setVisibility(View.GONE);
            return;
        }
        TextView upload = new TextView(this);
        upload.setText("上传单号");
        upload.setOnClickListener(v -> UpTrackNumberActivity.start(this,
                new ArrayList<>(detail.getDeliveryList()), orderId));
        binding.bottomContent.addView(upload);
        binding.bottomContent.setVisibility(View.VISIBLE);
    }

    private void showLoadError(Throwable throwable) {
        // A failed load only shows a toast; the page keeps whatever it showed before.
        ToastUtils.showNetError(this, throwable);
    }
}
