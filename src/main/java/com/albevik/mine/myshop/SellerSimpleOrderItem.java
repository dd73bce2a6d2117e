/*
 * Row model for one order in the seller's order list, summarised by its first goods line. The
 * constructor derives visibility flags and group progress text. It also subscribes to
 * ModifyOrderStatusEvent and DeleteOrderEvent through baseView's paging notifier, so that status
 * changes or deletions made on other screens update or drop this row. The click handlers open the
 * order detail, change the group's required count, and file a no-stock refusal. Each successful
 * request edits plain fields on this object and then asks the adapter to rebind position. The
 * owner assigns items and adapter, and both the event handlers and the request callbacks read
 * them.
 */
package com.albevik.mine.myshop;

import android.databinding.ObservableArrayList;
import android.view.View;

import com.albevik.DateLabelUtils;
import com.albevik.MyApplication;
import com.albevik.ResultCallback;
import com.albevik.ServiceLocator;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemNode;
import com.albevik.data.bean.eventbean.DeleteOrderEvent;
import com.albevik.data.bean.eventbean.ModifyOrderStatusEvent;
import com.albevik.network.BaseResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.OrderBean;
import com.albevik.network.bean.OrderItemDetailBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.order.RefuseOrderRequest;
import com.albevik.network.request.shop.MotifyGroupCountRequest;
import com.albevik.rxbus.scheduler.MainThreadSchedulerProvider;
import com.albevik.shoppingcart.order.GroupOrderApi;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.callback.DefaultCallback;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.GroupOrderStatus;
import com.albevik.utils.dialog.ToastUtils;

import java.util.List;

import rx.functions.Action1;

public class SellerSimpleOrderItem extends ItemNode {

    public OrderBean order;
    public ObservableArrayList<ItemNode> items;
    public AdapterNotifier adapter;
    /**
     * The first goods line of the order supplies the title, name, goods visibility and picture.
     */
    private OrderItemDetailBean firstItem;
    /**
     * Total item count across all goods lines, shown in getTotalText.
     */
    private int goodsCount;
    private PageView baseView;
    public int modifyVisibility;
    public int refuseVisibility;
    public String groupProgressText;
    public int groupPayCount;
    public int groupVisibility;
    private int viewType;

    public SellerSimpleOrderItem(OrderBean order, int viewType,PageView baseView) {
        super(1);
        this.order = order;
        this.baseView = baseView;
        this.viewType = viewType;
        List<OrderItemDetailBean> allGoods = order.getAllGoods();
        // getAllGoods must return at least one entry, or get(0) throws IndexOutOfBoundsException.
        firstItem = allGoods.get(0);
        goodsCount = order.getAllGoodsCount();
        // Only orders waiting for shipment start with the modify control visible; the refuse
        // control always starts hidden.
        modifyVisibility = order.status == GroupOrderStatus.STATUS_WAIT_SHIP ? View.VISIBLE : View.GONE;
        refuseVisibility = View.GONE;
        // order.group is read only for group orders. Other orders get empty progress text, a pay
        // count of 0 and a hidden group area.
        groupProgressText = order.isGroupOrder() ? GroupOrderStatus.concatGroupCount(order.group.successCount, order.group.payCount) : "";
        groupPayCount = order.isGroupOrder() ? order.group.payCount : 0;
        groupVisibility = order.isGroupOrder() ? View.VISIBLE : View.GONE;

        // The subscription is made during construction, so every row built keeps its own listener
        // for status events.
        baseView.notifyPagingSuccess().subscribeType(ModifyOrderStatusEvent.class, new Action1<ModifyOrderStatusEvent>() {
            @Override
            public void call(ModifyOrderStatusEvent modifyOrderStatusEvent) {
                handleModifyEvent(modifyOrderStatusEvent);
            }

            public void handleModifyEvent(ModifyOrderStatusEvent event) {
                // Events for other orders are ignored, and so are they by a row a reload has
                // replaced (its subscription outlives it; its position is no longer its own).
                if (!order.id.equals(event.orderId) || !items.contains(SellerSimpleOrderItem.this)) return;
                // Only status is patched here. Derived fields such as modifyVisibility keep the
                // values set when the row was built.
                SellerSimpleOrderItem.this.order.status = event.status;
                adapter.notifyChanged(position);
            }
        });

        baseView.notifyPagingSuccess().subscribeType(DeleteOrderEvent.class, new Action1<DeleteOrderEvent>() {
            @Override
            public void call(DeleteOrderEvent deleteOrderEvent) {
                handleDeleteEvent(deleteOrderEvent);
            }

            public void handleDeleteEvent(DeleteOrderEvent event){
                if(!order.id.equals(event.orderId) || !items.contains(SellerSimpleOrderItem.this)){
                    return;
                }
                // The adapter is notified first, and the row is then taken out of items at its own
                // position.
                adapter.notifyRemoved(position);
                adapter.notifyRangeChanged(position, items.size());
                items.remove(position);
            }
        });
    }

    @Override
    public int getLevel() {
        return viewType;
    }

    public CharSequence getTotalText() {
        // mailPrice counts as 0 when null and is added to priceCount before formatting in cents.
        // For example, mailPrice 500 and priceCount 1990 pass 2490 to formatCents.
        return "共" + goodsCount + "件商品，金额" + "¥ " + MoneyFormatter.formatCents(
                (order.mailPrice != null ? order.mailPrice : 0) + order.priceCount);
    }

    public CharSequence getGoodsTitle() {
        return MoneyFormatter.formatGoodsNameDesc(firstItem.goods.name, firstItem.goods.description);
    }

    public int getGoodsVisibility() {
        return GroupOrderStatus.getGoodsVisibility(firstItem);
    }

    public CharSequence getGoodsName() {
        return GroupOrderStatus.getGoodsName(firstItem);
    }

    public CharSequence getCreateTime() {
        // createTime must be non-null; its millisecond value is formatted with yyyy-MM-dd HH:mm.
        return DateLabelUtils.formatDate(order.createTime.getTime(), "yyyy-MM-dd HH:mm");
    }

    public String getStatusText() {
        // An unpaid group order gets its own waiting-for-group label. The null check avoids
        // unboxing a null status, and every other case goes to getOrderStatusText.
        if (order.status != null && order.status == GroupOrderStatus.STATUS_UNPAID && order.isGroupOrder()) {
            return "待成团";
        }
        return GroupOrderStatus.getOrderStatusText(order.status);
    }

    public String getPicUrl() {
        // Uses the same rule as the delivery rows: the spec picture first, then the goods'
        // spreadPics.
        return firstItem.getGoodsSpec() != null ? firstItem.getGoodsSpec().picUrl : firstItem.goods.spreadPics;
    }

    public void onItemClick(View view) {
        // Passes the order id, group flag, status and mailType to the detail screen.
        NewSendListDetailActivity.startWithGroup(view.getContext() , order.id, order.isGroupOrder(), order.status, order.mailType);
    }

    public void onModifyGroupCountClick(View view) {

        DialogHelper.showEditDialog(view.getContext(), new DialogHelper.DialogContent(null, null, "修改成团数量便于快速结单", "请输入修改后的成团数量"), new ResultCallback<CharSequence>() {

            @Override
            public void onResult(final CharSequence editor) {
                // An empty entry is rejected before any parsing.
                if (StringUtils.isEmpty(editor)) {
                    ToastUtils.showToastAsync(view.getContext(), "成团数不能为空");
                    return;
                }
                // Parsed with Integer.parseInt. Text that does not parse, or a value not above 0, is
                // rejected before sending.
                int count;
                try {
                    count = Integer.parseInt(editor.toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showToastAsync(view.getContext(), "成团数必须要大于0");
                    return;
                }
                // Zero or negative counts stop here. For example, "0" parses but stops at this
                // check, while "abc" stops in the catch above.
                if (count <= 0) {
                    ToastUtils.showToastAsync(view.getContext(), "成团数必须要大于0");
                    return;
                }
                // The text is parsed again; it is the same string that passed the checks above.
                MotifyGroupCountRequest request = new MotifyGroupCountRequest(order.id, Integer.parseInt(editor.toString()));
                // The chain runs on the network scheduler, shows the progress dialog on the main
                // thread, and unsubscribes when baseView reaches DESTROY.
                ServerApi.getInstance()
                        .request(request, BaseResponse.class)
                        .compose(MRxHelper.getNetScheduler())
                        .compose(MRxHelper.showDialog(baseView.createDialog("数量修改中...", false), new MainThreadSchedulerProvider()))
                        .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, baseView.getLifeCycleSubject()))
                        .subscribe(new Action1<BaseResponse>() {
                            @Override
                            public void call(BaseResponse baseResponse) {
                                handleModifyResponse(baseResponse);
                            }

                            public void handleModifyResponse(BaseResponse baseResponse) {
                                ToastUtils.showToastAsync(MyApplication.getAppInstance(), "修改成功");
                                int count = Integer.parseInt(editor.toString());
                                groupProgressText = GroupOrderStatus.concatGroupCount(count, groupPayCount);
                                // A new required count at or below the paid count completes the
                                // group locally: refuse is hidden, modify is shown and status
                                // becomes wait-ship. For example, a count of 3 with groupPayCount
                                // 5 completes the group, while a count of 6 leaves the status
                                // unchanged.
                                if (count <= groupPayCount) {
                                    refuseVisibility = View.GONE;
                                    modifyVisibility = View.VISIBLE;
                                    order.status = GroupOrderStatus.STATUS_WAIT_SHIP;
                                }
                                // The changed values are plain fields rather than observables, so
                                // they only show after this rebind.
                                adapter.notifyChanged(position);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                showRequestError(view, throwable);
                            }
                        });
            }
        }).show();
    }

    /**
     * Both request chains use this to report network failures with the clicked view's context.
     */
    private static void showRequestError(View view, Throwable throwable) {
        ToastUtils.showNetError(view.getContext(), throwable);
    }

    public void onRefuseClick(View view) {
        DialogHelper.showConfirmDialog(view.getContext(), new DialogHelper.DialogContent("确定", "取消",
                        "温馨提示", "发起无货申请后该订单将撤销，请尽快到宝贝管理中下架该商品."),
                new DefaultCallback() {
                    @Override
                    public void onReject() {
                        // The refusal request is sent from onReject, after DefaultCallback's own
                        // onReject runs.
                        super.onReject();
                        RefuseOrderRequest req = new RefuseOrderRequest();
                        req.orderId = order.id;
                        // A new GroupOrderApi is created for each click.
                        GroupOrderApi api = new GroupOrderApi();
                        api.refuseOrder(req)
                                .compose(MRxHelper.getNetScheduler())
                                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, baseView.getLifeCycleSubject()))
                                .compose(MRxHelper.showDialog(baseView.getDialogController(), ServiceLocator.getInstance().getLocalDataSource()))
                                .subscribe(new Action1<BaseResponse>() {
                                    @Override
                                    public void call(BaseResponse baseResponse) {
                                        handleRefuseResponse(baseResponse);
                                    }

                                    public void handleRefuseResponse(BaseResponse baseResponse) {
                                        ToastUtils.showToastAsync(view.getContext(), "操作成功");
                                        // On success the order is marked as cancelled for no stock
                                        // locally and modify is hidden, without reloading the
                                        // list.
                                        order.status = GroupOrderStatus.STATUS_NO_STOCK_CANCEL;
                                        modifyVisibility = View.GONE;
                                        adapter.notifyChanged(position);
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        showRequestError(view, throwable);
                                    }
                                });
                    }
                }).show();
    }

    public CharSequence getPriceText() {
        // Unlike getTotalText, this shows priceCount alone, without mailPrice.
        return "¥ " + MoneyFormatter.formatCents(order.priceCount);
    }
}
