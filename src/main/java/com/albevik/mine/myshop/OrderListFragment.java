/*
 * Pages through a seller's orders and shows them in a RecyclerView with pull to refresh and load
 * more. The endpoint is chosen from flags read out of the SellOrderBean argument: the un-closed
 * order list, the group-buy order list, or the delivery list filtered by status. A PagingHelper
 * asks a ListLoader for each page and calls merge to turn every OrderBean into an item node. After
 * each update, the listener set in initPager notifies the adapter. Reloads come from the first
 * view creation, swipe refresh, markLoaded, onResume and a bus event keyed by REFRESH_EVENT.
 */
package com.albevik.mine.myshop;

import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.base.LazyLoadFragment;
import com.albevik.data.bean.actparameter.BaseParameter;
import com.albevik.data.bean.actparameter.SellOrderBean;
import com.albevik.databinding.MultiItemBinding;
import com.albevik.rxbus.RxEvent;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.OrderBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.order.GetDeliveryListRequest;
import com.albevik.network.request.order.GetSellerGroupOrderRequest;
import com.albevik.network.request.order.GetUnCloseOrderListRequest;
import com.albevik.network.response.order.GetMaiJiaOrderListResponse;
import com.albevik.shoppingcart.order.GroupOrderApi;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.GroupOrderStatus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

//商家订单

public class OrderListFragment extends LazyLoadFragment implements PagingHelper.ItemMerger<com.albevik.network.bean.OrderBean,
        GetMaiJiaOrderListResponse> {

    /**
     * Bus key for reload requests; the event's data is compared with this fragment's status to
     * decide which instance reloads.
     */
    public static final String REFRESH_EVENT = OrderListFragment.class.getName() + "refresh";
    private BaseQuickAdapter adapter;
    private PagingHelper<GetMaiJiaOrderListResponse, com.albevik.network.bean.OrderBean> pageLoader;
    private MultiItemBinding binding;
    public ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    public  List<String> tabs = new ArrayList<>();
    /**
     * True from view creation until the first onResume has triggered a refresh.
     */
    private boolean firstLoad4;
    /**
     * Status filter from the argument. When it is null the refresh handler turns it into -1, so an
     * event carrying -1 reaches instances made without a status.
     */
    private Integer status;
    private AdapterNotifier adapterHelper;
    /**
     * When true, fetchOrders uses the un-closed order request whatever the status is.
     */
    private boolean waitClose;
    private SellOrderBean sellOrder;
    /**
     * Two header layouts with ids 0 and 1, bound to the list next to the order items.
     */
    private ObservableArrayList<ItemHolder> headerItems = new ObservableArrayList<>();

    /**
     * onCreateView reads sellOrder from the arguments again when it first builds the view, so a
     * value set here earlier is replaced.
     */
    public void setSellOrder(SellOrderBean sellOrder) {
        this.sellOrder = sellOrder;
    }

    /**
     * Stores the bean under "ActivityParameter", the key onCreateView reads back with
     * BaseParameter.create.
     */
    public static OrderListFragment newInstance(SellOrderBean sellOrder) {
        Bundle args = new Bundle();
        args.putSerializable("ActivityParameter", sellOrder);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static OrderListFragment newInstanceByStatus(Integer status) {
        SellOrderBean sellOrder = new SellOrderBean();
        sellOrder.status = status;
        return newInstance(sellOrder);
    }

    /**
     * Example: this instance has waitClose true and status null, so every page comes from
     * getUnCloseOrderList.
     */
    public static OrderListFragment newWaitCloseInstance() {
        SellOrderBean sellOrder = new SellOrderBean();
        sellOrder.waitClose = true;
        return newInstance(sellOrder);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView2 == null) {
            binding = MultiItemBinding.inflate(inflater, container, false);
            sellOrder = BaseParameter.create(SellOrderBean.class, getArguments(), "ActivityParameter");
            status = sellOrder.status;
            waitClose = sellOrder.waitClose;
            firstLoad4 = true;
            // Order matters: initList obtains the adapter that initPager hands to the PagingHelper
            // and initLoadMore uses. The pageLoader must exist before the refresh below.
            initList();
            initPager();
            initLoadMore();
            // hasLoaded picks createLoader, which adds compose(getItems()), over the plain
            // provider.
            if (hasLoaded) {
                pageLoader.refresh(createLoader());
            } else {
                pageLoader.refresh(getLoaderProvider());
            }
            initRefresh();
            rootView2 = binding.getRoot();
            // Subscribed inside the rootView2 check, so it is registered once per built view.
            notifyPagingSuccess().subscribeEvent(REFRESH_EVENT, new Action1() {
                @Override
                public void call(Object rxEvent) {
                    onRefreshEvent((RxEvent<Integer>) rxEvent);
                }

                public void onRefreshEvent(RxEvent<Integer> integerRxEvent) {
                    // A null status is replaced with -1 on the first event and stays -1
                    // afterwards.
                    if (status == null) {
                        status = -1;
                    }
                    if (status == integerRxEvent.data) {
                        pageLoader.refresh(createLoader());
                    }
                }
            });
        }
        return rootView2;
    }

    private void initList() {
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        initHeaderItems();
        binding.setMoreItems(headerItems);
        binding.setItems(items);
        // Bindings are applied at once rather than on the next frame, so the adapter is read after
        // the bound lists have been applied.
        binding.executePendingBindings();
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        // Notifier handed to every merged order item and used by the PagingHelper's notify
        // listener.
        adapterHelper = new AdapterNotifier(adapter);
    }

    private void initHeaderItems() {
            headerItems.add(new ItemHolder(R.layout.item_order_maijia_simple, 0));
            headerItems.add(new ItemHolder(R.layout.item_order_maijia, 1));
    }

    @Override
    public void markLoaded() {
        if (pageLoader != null) {
            pageLoader.refresh(createLoader());
        }
    }

    private void initRefresh() {
        binding.refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe refresh reloads from the first page through the plain provider, without
                // the getItems step.
                pageLoader.refresh(getLoaderProvider());
            }
        });
    }

    private void initPager() {
        pageLoader = new PagingHelper<>();
        // The pager starts at page 1 with 10 orders per page in non-replace mode. getPageLoader
        // reads pageLoader.getData, so it can only run after the constructor on the line above.
        pageLoader.setMessageView((PageView) this)
                .setMerger(this)
                .setAdapter(adapter)
                .setReplaceMode(false)
                .setRefreshLayout(binding.refreshView)
                .setPage(1)
                .setPageSize(10)
                .setItems(items)
                .setStatusView(getPageLoader())
                .setNotifyListener(new PagingHelper.NotifyListener() {
                    @Override
                    public void onNotifyListener() {
                        adapterHelper.notifyAllChanged();
                        // After all items are redrawn, the list jumps back to the top when reset()
                        // reports loaded.
                        if (pageLoader.reset().loaded) {
                            binding.recyclerView.scrollToPosition(0);
                        }
                    }
                });
        // For the group-buy status the PagingHelper is left without an adapter; the status view
        // was already built with it.
        if (status != null && status == GroupOrderStatus.STATUS_GROUPING) {
            pageLoader.setAdapter(null);
        }
    }

    private void initLoadMore() {
        // Each load-more request fetches the next page through the plain provider. Load more
        // starts disabled on the next step.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageLoader.loadMore(getLoaderProvider());
                Log.i("initLoadMore", "调用的次数");
            }
        }, binding.recyclerView);
        adapter.setEnableLoadMore(false);
    }

    /**
     * Despite its name, this builds the empty and error status view over the PagingHelper's data,
     * not a loader.
     */
    public ViewStatus getPageLoader() {
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(pageLoader.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setNoDataDesc("您还没有相关的订单")
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }

    /**
     * waitClose is checked first. Example: status STATUS_GROUPING with waitClose false sends a
     * GetSellerGroupOrderRequest through ServerApi. Status 2 sends a GetDeliveryListRequest with
     * status 2, and a null status sends that request with a null status. Every branch passes page
     * index and size and runs on MRxHelper's network scheduler.
     */
    private Observable<GetMaiJiaOrderListResponse> fetchOrders(final int pageIndex, int pageSize) {
        if (waitClose) {
            GetUnCloseOrderListRequest request = new GetUnCloseOrderListRequest();
            request.pageIndex = pageIndex;
            request.pageSize = pageSize;
            return new GroupOrderApi().getUnCloseOrderList(request).compose(MRxHelper.getNetScheduler());
        }
        if (status != null && status == GroupOrderStatus.STATUS_GROUPING) {
            GetSellerGroupOrderRequest request = new GetSellerGroupOrderRequest();
            request.pageIndex = pageIndex;
            request.pageSize = pageSize;
            return ServerApi.getInstance().request(request, GetMaiJiaOrderListResponse.class)
                    .compose(MRxHelper.getNetScheduler());
        } else {
            GetDeliveryListRequest request = new GetDeliveryListRequest();
            request.pageIndex = pageIndex;
            request.pageSize = pageSize;
            request.status = status;
            return new GroupOrderApi().getMaiJiaOrderList(request).compose(MRxHelper.getNetScheduler());
        }
    }

    /**
     * Raw-typed wrapper so a lambda can match the ListLoader used by getLoaderProvider.
     */
    private Observable fetchPage(int pageIndex, int pageSize){
        return fetchOrders(pageIndex,pageSize);
    }
    public ListLoader<GetMaiJiaOrderListResponse, com.albevik.network.bean.OrderBean> getLoaderProvider(){
        OrderListFragment self =this;
        return (pageIndex,pageSize)->self.fetchPage(pageIndex,pageSize);
    }

    /**
     * Same request as the plain provider, plus the getItems() transformer.
     */
    private ListLoader<GetMaiJiaOrderListResponse, OrderBean> createLoader() {
        return new ListLoader<GetMaiJiaOrderListResponse, OrderBean>() {

            @Override
            public Observable<GetMaiJiaOrderListResponse> loadData(final int pageIndex, int pageSize) {
                return fetchOrders(pageIndex, pageSize).compose(getItems());
            }

        };
    }

    @Override
    public List<ItemNode> merge(List<OrderBean> list, GetMaiJiaOrderListResponse response) {
        // The local list shadows the field, so this.items below means the fragment's shared list.
        ArrayList<ItemNode> items = new ArrayList<>();
        // Orders with several goods become a SellerOrderItem, single-goods orders a
        // SellerSimpleOrderItem. Both share the fragment's items list and notifier.
        for (int i = 0; i < list.size(); i++) {

            // Each order keeps its position, and every node is wired to the fragment, the shared
            // list and adapterHelper.
            if (list.get(i).isMutilaGoods()) {
                SellerOrderItem data = new SellerOrderItem(list.get(i), this);
                data.goodsItems = this.items;
                data.adapterCallback = adapterHelper;
                items.add(data);
            } else {
                SellerSimpleOrderItem orderItem = new SellerSimpleOrderItem(list.get(i), 0, this);
                orderItem.items = this.items;
                orderItem.adapter = adapterHelper;
                items.add(orderItem);
            }
        }
        return items;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after the view is built always refreshes. Later resumes refresh only
        // while the fragment is visible and the list is empty, so returning to a filled list keeps
        // its pages.
        if (firstLoad4 && pageLoader != null) {
            pageLoader.refresh(getLoaderProvider());
            firstLoad4 = false;
        } else if (userVisible && !CollectionUtils.isNotEmpty(items)) {
            pageLoader.refresh(getLoaderProvider());
        }
    }

}
