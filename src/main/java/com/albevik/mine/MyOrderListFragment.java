/*
 * Shows one page of orders filtered by a single status, as a paged, refreshable list. PagingHelper
 * drives loading: it calls a loader for each page, passes the returned orders to merge, and keeps
 * the resulting rows in the shared items list. merge turns each order into a row whose view-type
 * number picks one of the layouts registered in addItemTypes. Every row gets the items list,
 * adapterNotifier and this fragment, so it can change the list itself. Loads start on the first
 * onResume, on pull-to-refresh, on load-more, on a later resume while the tab is visible and
 * empty, and in markLoaded.
 */
package com.albevik.mine;

import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.base.LazyLoadFragment;
import com.albevik.databinding.OrderOkFragmentBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.mine.remote.OrderRepository;
import com.albevik.mine.myshop.OrderItem;
import com.albevik.network.bean.OrderBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetOrderListRequest;
import com.albevik.network.response.GetOrderListResponse;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.GroupOrderStatus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Also serves as PagingHelper's merger, so paging hands each response's orders to merge for
 * conversion into rows.
 */
public class MyOrderListFragment extends LazyLoadFragment 
        implements PagingHelper.ItemMerger<OrderBean, GetOrderListResponse> {

    /**
     * Handed to every row built in buildOrderItems, so rows can notify the adapter after changing
     * the list.
     */
    public AdapterNotifier adapterNotifier;
    private OrderOkFragmentBinding binding;
    private BaseQuickAdapter adapter;
    private PagingHelper<GetOrderListResponse, OrderBean> pagingHelper;
    /**
     * The live list bound to the RecyclerView and filled by PagingHelper; each row also holds a
     * reference to it.
     */
    public ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    private ObservableArrayList<ItemHolder> itemTypes = new ObservableArrayList<>();
    protected OrderRepository orderModel = new OrderRepository();
    /**
     * True from view creation until the first onResume that has a pagingHelper starts the initial
     * refresh.
     */
    private boolean isFirstLoad;
    /**
     * Order status filter read from the arguments; it goes into every request's status field
     * unchanged, null included.
     */
    private Integer status;

    public static MyOrderListFragment newInstance(Integer status) {
        MyOrderListFragment fragmentShow = new MyOrderListFragment();
        Bundle bundle = new Bundle();
        // Stored as Serializable so a null Integer survives the round trip through the Bundle.
        bundle.putSerializable("status", status);
        fragmentShow.setArguments(bundle);
        return fragmentShow;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and cached in rootView2. A later onCreateView returns the same
        // root, binding, adapter and items, without reloading.
        if (rootView2 == null) {
            binding = OrderOkFragmentBinding.inflate(inflater, container, false);
            status = (Integer) getArguments().getSerializable("status");
            isFirstLoad = true;
            // Order matters: initRecyclerView creates the adapter, which initDataLoader,
            // initLoadMore and createLoadStatusLayout all use.
            initRecyclerView();
            initDataLoader();
            initLoadMore();
            initRefresh();
            rootView2 = binding.getRoot();
        }

        return rootView2;
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.setOrderList(items);
        addItemTypes();

        binding.setGoodsList(itemTypes);
        // The adapter is read back from the RecyclerView only after executePendingBindings has
        // applied the bound lists; the cast adapter is then shared with AdapterNotifier and
        // PagingHelper.
        binding.executePendingBindings();
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        adapterNotifier = new AdapterNotifier(adapter);
    }

    /**
     * Pairs each row layout with the view-type number that buildOrderItems passes as the last
     * constructor argument. Each number from 0 to 15 appears once; for example, a multi-goods
     * normal order waiting to ship uses 4 and so item_order_send_goods_more.
     */
    private void addItemTypes() {
        itemTypes.add(new ItemHolder(R.layout.item_order_wait_pay, 0));
        itemTypes.add(new ItemHolder(R.layout.item_order_wait_pay_more, 1));
        itemTypes.add(new ItemHolder(R.layout.item_group_buy_wait_pay, 2));
        itemTypes.add(new ItemHolder(R.layout.item_group_buy_underway, 15));
        itemTypes.add(new ItemHolder(R.layout.item_order_send_goods, 3));
        itemTypes.add(new ItemHolder(R.layout.item_order_send_goods_more, 4));
        itemTypes.add(new ItemHolder(R.layout.item_group_wait_goods, 5));
        itemTypes.add(new ItemHolder(R.layout.item_order_wait_receive, 6));
        itemTypes.add(new ItemHolder(R.layout.item_order_wait_receive_more, 7));
        itemTypes.add(new ItemHolder(R.layout.item_group_buy_wait_goods, 8));
        itemTypes.add(new ItemHolder(R.layout.item_order_ok, 9));
        itemTypes.add(new ItemHolder(R.layout.item_order_more_ok, 10));
        itemTypes.add(new ItemHolder(R.layout.item_group_buy_complete, 11));
        itemTypes.add(new ItemHolder(R.layout.item_order_cancel, 12));
        itemTypes.add(new ItemHolder(R.layout.item_order_cancel_more, 13));
        itemTypes.add(new ItemHolder(R.layout.item_group_buy_repeal, 14));
    }

    private void initDataLoader() {
        pagingHelper = new PagingHelper<>();
        // Paging starts at page 1 with 10 orders per page, and rows go into items. setStatusView
        // calls createLoadStatusLayout, which reads pagingHelper.getData(), so pagingHelper must
        // be assigned on the line above before this chain runs.
        pagingHelper.setMessageView(this)
                .setMerger(this)
                .setAdapter(adapter)
                .setReplaceMode(true)
                .setRefreshLayout(binding.refresh)
                .setPage(1)
                .setPageSize(10)
                .setItems(items)
                .setStatusView(createLoadStatusLayout())
                .setPagingCallback(() -> notifyAdapterChanged());
    }

    private void notifyAdapterChanged() {
        adapter.notifyDataSetChanged();
    }

    /*辅助方法*/
    public ViewStatus createLoadStatusLayout() {
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(pagingHelper.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setNoDataDesc("您还没有相关的订单")
                .setMinNoDataDesc("去买个多肉萌翻自己")
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }

    private void initLoadMore() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pagingHelper.loadMore(createLoaderFactory());
            }
        }, binding.recyclerView);
        // Load more starts disabled here, and nothing in this class turns it on.
        adapter.setEnableLoadMore(false);
    }

    private Observable<GetOrderListResponse> requestOrderPage(int page, int pageSize) {
        return fetchOrderPage(page, pageSize);
    }

    public ListLoader<GetOrderListResponse, OrderBean> createLoaderFactory() {
        // Loader used for pull-to-refresh, load-more and onResume; pages pass straight to
        // fetchOrderPage.
        return (page, pageSize) -> requestOrderPage(page, pageSize);
    }

    /**
     * Used only for the lazy load in markLoaded. Unlike createLoaderFactory, it also applies
     * getItems to the request.
     */
    private ListLoader createDataLoader() {
        return new ListLoader<GetOrderListResponse, OrderBean>() {
            @Override
            public Observable<GetOrderListResponse> loadData(int page, int pageSize) {
                return fetchOrderPage(page, pageSize).compose(getItems());
            }
        };
    }

    /**
     * Every page request carries the fragment's status filter, runs through the network scheduler
     * and the DESTROY lifecycle guard, and then has its list normalized.
     */
    private Observable<GetOrderListResponse> fetchOrderPage(int page, int pageSize) {
        GetOrderListRequest request = new GetOrderListRequest();
        request.pageIndex = page;
        request.pageSize = pageSize;
        request.status = status;
        return orderModel.getOrderList(request)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(resp -> filterEmptyList(resp));
    }

    /**
     * Replaces a null or empty list with a new empty ArrayList, so code that iterates list never
     * sees null. For example, a reply with list null merges into zero rows.
     */
    private static GetOrderListResponse filterEmptyList(GetOrderListResponse r) {
        if (!CollectionUtils.isNotEmpty(r.list))
            r.list = new ArrayList<>();
        return r;
    }

    private void initRefresh() {
        // A pull reloads from the first page with the same loader that load-more uses.
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pagingHelper.refresh(createLoaderFactory());
            }
        });
    }

    @Override
    public void markLoaded() {
        // A list that already has rows is not reloaded, and nothing happens before onCreateView
        // has set up pagingHelper. Nor while the first load, started on resume, has not answered:
        // a tab opened by selecting it would load twice, and the later answer could bring back a
        // row deleted in between.
        if (CollectionUtils.isNotEmpty(items)) return;
        if (pagingHelper != null && pagingHelper.reset().loaded) {
            pagingHelper.refresh(createDataLoader());
        }
    }

    @Override
    public List<ItemNode> merge(List<OrderBean> orderBeanList, GetOrderListResponse getOrderListResponse) {
        return buildOrderItems(orderBeanList, getOrderListResponse);
    }

    /**
     * Chooses the row by status and order kind. For each status, a normal order with one product
     * gets a PendingOrderItem, a normal order with several gets an OrderItemViewModel, and any
     * other order gets an OrderItem. For example, an unpaid order uses 0, 1 or 2 in that order. An
     * order whose status matches no case produces no row.
     */
    private List<ItemNode> buildOrderItems(List<OrderBean> sourceList, GetOrderListResponse getOrderListResponse) {
        List<ItemNode> targetList = new ArrayList<>();
        for (int i = 0; i < sourceList.size(); i++) {
            Integer orderStatus = sourceList.get(i).status;
            // The switch unboxes the Integer status of each order.
            switch (orderStatus) {
                case GroupOrderStatus.STATUS_UNPAID:
                    if (sourceList.get(i).isNormalOrder()) {
                        if (sourceList.get(i).isMutilaGoods()) {
                            OrderItemViewModel model = new OrderItemViewModel(sourceList.get(i),orderStatus,getOrderListResponse.systemTime,1);
                            targetList.add(model);
                            model.items = items;
                            model.listAdapter = adapterNotifier;
                            model.host = this;
                        } else {
                            PendingOrderItem item = new PendingOrderItem(sourceList.get(i),orderStatus,getOrderListResponse.systemTime,0);
                            targetList.add(item);
                            item.subItems = items;
                            item.adapter = adapterNotifier;
                            item.uiHelper = this;
                        }
                    } else {
                        OrderItem goodItem = new OrderItem(sourceList.get(i), getOrderListResponse.systemTime, orderStatus,2);
                        targetList.add(goodItem);
                        goodItem.host = this;
                        goodItem.siblings = items;
                        goodItem.adapterCallback = adapterNotifier;
                    }

                    break;
                case GroupOrderStatus.STATUS_WAIT_SHIP:
                    if (sourceList.get(i).isNormalOrder()) {
                        if (sourceList.get(i).isMutilaGoods()) {
                            OrderItemViewModel model = new OrderItemViewModel(sourceList.get(i),orderStatus,getOrderListResponse.systemTime,4);
                            targetList.add(model);

                            model.items = items;
                            model.listAdapter = adapterNotifier;
                            model.host = this;
                        } else {
                            PendingOrderItem item = new PendingOrderItem(sourceList.get(i),orderStatus,getOrderListResponse.systemTime,3);
                            targetList.add(item);
                            item.subItems = items;
                            item.adapter = adapterNotifier;
                            item.uiHelper = this;
                        }
                    } else {
                        OrderItem goodItem = new OrderItem(sourceList.get(i), getOrderListResponse.systemTime, orderStatus, 5);
                        targetList.add(goodItem);
                        goodItem.host = this;
                        goodItem.siblings = items;
                        goodItem.adapterCallback = adapterNotifier;
                    }
                    break;
                case GroupOrderStatus.STATUS_SHIPPED:
                    if (sourceList.get(i).isNormalOrder()) {
                        if (sourceList.get(i).isMutilaGoods()) {
                            OrderItemViewModel model = new OrderItemViewModel(sourceList.get(i),orderStatus,getOrderListResponse.systemTime,7);
                            targetList.add(model);

                            model.items = items;
                            model.listAdapter = adapterNotifier;
                            model.host = this;
                        } else {
                            PendingOrderItem item = new PendingOrderItem(sourceList.get(i),orderStatus,getOrderListResponse.systemTime,6);
                            targetList.add(item);
                            item.subItems = items;
                            item.adapter = adapterNotifier;
                            item.uiHelper = this;
                        }
                    } else {
                        OrderItem goodItem = new OrderItem(sourceList.get(i), getOrderListResponse.systemTime, orderStatus, 8);
                        targetList.add(goodItem);
                        goodItem.host = this;
                        goodItem.siblings = items;
                        goodItem.adapterCallback = adapterNotifier;
                    }

                    break;
                // A grouping order always becomes an OrderItem of type 15, whatever isNormalOrder
                // returns.
                case GroupOrderStatus.STATUS_GROUPING:
                    OrderItem goodItem = new OrderItem(sourceList.get(i), getOrderListResponse.systemTime, orderStatus, 15);
                    targetList.add(goodItem);
                    goodItem.host = this;
                    goodItem.siblings = items;
                    goodItem.adapterCallback = adapterNotifier;
                    break;
                case GroupOrderStatus.STATUS_COMPLETED:
                    if (sourceList.get(i).isNormalOrder()) {
                        if (sourceList.get(i).isMutilaGoods()) {
                            OrderItemViewModel model = new OrderItemViewModel(sourceList.get(i),orderStatus,getOrderListResponse.systemTime,10);
                            targetList.add(model);

                            model.items = items;
                            model.listAdapter = adapterNotifier;
                            model.host = this;
                        } else {
                            PendingOrderItem item = new PendingOrderItem(sourceList.get(i),orderStatus,getOrderListResponse.systemTime,9);
                            targetList.add(item);
                            item.subItems = items;
                            item.adapter = adapterNotifier;
                            item.uiHelper = this;
                        }
                    } else {
                        OrderItem item = new OrderItem(sourceList.get(i), getOrderListResponse.systemTime, orderStatus, 11);
                        targetList.add(item);
                        item.host = this;
                        item.siblings = items;
                        item.adapterCallback = adapterNotifier;
                    }

                    break;
                // All three cancelled statuses share the same rows: 12, 13 or 14 by order kind.
                case GroupOrderStatus.STATUS_NO_STOCK_CANCEL:
                case GroupOrderStatus.STATUS_GROUP_FAILED_CANCEL:
                case GroupOrderStatus.STATUS_CANCELLED:
                    if (sourceList.get(i).isNormalOrder()) {
                        if (sourceList.get(i).isMutilaGoods()) {
                            OrderItemViewModel model = new OrderItemViewModel(sourceList.get(i),orderStatus,getOrderListResponse.systemTime,13);
                            targetList.add(model);
                            model.items = items;
                            model.listAdapter = adapterNotifier;
                            model.host = this;
                        } else {
                            PendingOrderItem item = new PendingOrderItem(sourceList.get(i),orderStatus,getOrderListResponse.systemTime,12);
                            targetList.add(item);
                            item.subItems = items;
                            item.adapter = adapterNotifier;
                            item.uiHelper = this;
                        }
                    } else {
                        OrderItem item = new OrderItem(sourceList.get(i), getOrderListResponse.systemTime, orderStatus,14);
                        targetList.add(item);
                        item.host = this;
                        item.siblings = items;
                        item.adapterCallback = adapterNotifier;
                    }
                    break;
            }
        }
        // Rows come back in the same order as the server list.
        return targetList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after view creation runs the initial refresh, and only when
        // initDataLoader has already created pagingHelper.
        if (isFirstLoad && pagingHelper != null) {
            pagingHelper.refresh(createLoaderFactory());
            isFirstLoad = false;
        } else if (userVisible && !CollectionUtils.isNotEmpty(items)) {
            pagingHelper.refresh(createLoaderFactory());
        }
    }
}
