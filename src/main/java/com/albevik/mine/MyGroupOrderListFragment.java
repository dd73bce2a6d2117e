/*
 * Lists the user's group-buy orders for one status in a lazily loaded, paged tab. onCreateView
 * builds the binding once, then wires the RecyclerView, a PagingHelper, load-more and
 * pull-to-refresh. Refresh, load-more, resume and markLoaded each hand the helper a loader that
 * ends in requestOrders, which builds the request, binds it to the DESTROY lifecycle event and
 * normalises the page's list. merge, registered as the helper's merger, turns each page of
 * OrderBean into OrderItem rows that share the live items list and one AdapterNotifier.
 * initRecyclerView must run before initLoader and initLoadMore, because they use the adapter it
 * reads.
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
import com.albevik.network.request.GetMyGroupOrderListRequest;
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
 * Description: 订单列表
 */

public class MyGroupOrderListFragment extends LazyLoadFragment implements PagingHelper.ItemMerger<OrderBean,GetOrderListResponse> {
     /**
      * Wraps the bound adapter and is handed to every row built in buildOrderItems as its
      * adapterCallback.
      */
     public AdapterNotifier itemHelper;
     private OrderOkFragmentBinding binding;
     /**
      * Rows shown by the list. It is bound as orderList and given to the paging helper through
      * setItems, and every row keeps a reference to it as siblings.
      */
     public ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
     /**
      * Layout and view-type pairs bound as goodsList, so the adapter can inflate each row type.
      */
     private ObservableArrayList<ItemHolder> itemLayouts = new ObservableArrayList<>();
     protected OrderRepository formatter = new OrderRepository();
     private PagingHelper<GetOrderListResponse,OrderBean> pageLoader;
     private BaseQuickAdapter adapter;
     /**
      * True from view creation until the first onResume has started a refresh.
      */
     private boolean needReload;
     /**
      * Order status filter read from the arguments. It may be null, and it is sent with every page
      * request.
      */
     private Integer status;

    /**
     * status is boxed and stored as Serializable, so null can be passed. onCreateView casts it
     * back.
     */
    public static MyGroupOrderListFragment newInstance(Integer status){
        Bundle args = new Bundle();
        args.putSerializable("status",status);
        MyGroupOrderListFragment fragment = new MyGroupOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs once per view. needReload is set here so the first onResume after creation
        // refreshes.
        if(rootView2 == null){
            // The cast holds because newInstance stored an Integer or null. A fragment created
            // without these arguments throws here on getArguments().
            status = (Integer) getArguments().getSerializable("status");
            binding = OrderOkFragmentBinding.inflate(inflater,container,false);
            needReload = true;
            // Must precede initLoader and initLoadMore, which read the adapter this step assigns.
            initRecyclerView();
            initLoader();
            initLoadMore();
            initRefresh();
            // Assigned last, so a later call skips setup and returns the same view.
            rootView2 = binding.getRoot();
        }
        return rootView2;
    }

    private void initRecyclerView(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.setOrderList(items);
        // Layouts are registered before setGoodsList, so every view type is known on the first
        // bind.
        initItemLayouts();
        binding.setGoodsList(itemLayouts);
        binding.executePendingBindings();
        // The adapter is read back from the RecyclerView after executePendingBindings, so it
        // exists only once the binding has installed one.
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        itemHelper = new AdapterNotifier(adapter);
    }

    /**
     * The second ItemHolder argument is the view type that OrderItem rows refer to;
     * buildOrderItems uses 2, 5, 8, 11, 14, 15 and 16. Types 14 and 16 share one layout.
     */
    private void initItemLayouts(){
        itemLayouts.add(new ItemHolder(R.layout.item_order_wait_pay,0));
        itemLayouts.add(new ItemHolder(R.layout.item_order_wait_pay_more,1));
        itemLayouts.add(new ItemHolder(R.layout.item_group_buy_wait_pay,2));
        itemLayouts.add(new ItemHolder(R.layout.item_group_buy_underway,15));
        itemLayouts.add(new ItemHolder(R.layout.item_order_send_goods,3));
        itemLayouts.add(new ItemHolder(R.layout.item_order_send_goods_more,4));
        itemLayouts.add(new ItemHolder(R.layout.item_group_wait_goods,5));
        itemLayouts.add(new ItemHolder(R.layout.item_order_wait_receive,6));
        itemLayouts.add(new ItemHolder(R.layout.item_order_wait_receive_more,7));
        itemLayouts.add(new ItemHolder(R.layout.item_group_buy_wait_goods,8));
        itemLayouts.add(new ItemHolder(R.layout.item_order_ok,9));
        itemLayouts.add(new ItemHolder(R.layout.item_order_more_ok,10));
        itemLayouts.add(new ItemHolder(R.layout.item_group_buy_complete,11));
        itemLayouts.add(new ItemHolder(R.layout.item_order_cancel,12));
        itemLayouts.add(new ItemHolder(R.layout.item_order_cancel_more,13));
        itemLayouts.add(new ItemHolder(R.layout.item_group_buy_repeal,14));
        itemLayouts.add(new ItemHolder(R.layout.item_group_buy_repeal,16));
    }

    /**
     * Paging starts at page 1 with 10 orders per page. After each page, refreshAdapter notifies
     * the whole adapter.
     */
    private void initLoader(){
        // Created as a separate statement because createEmptyView, evaluated inside the chain
        // below, calls pageLoader.getData(). In a single expression pageLoader would still be null
        // at that point.
        pageLoader = new PagingHelper<>();
        pageLoader
                .setMessageView(this)
                .setMerger(this)
                .setAdapter(adapter)
                .setReplaceMode(true)
                .setRefreshLayout(binding.refresh)
                .setPage(1)
                .setPageSize(10)
                .setItems(items)
                .setStatusView(createEmptyView())
                .setPagingCallback(()->refreshAdapter())
        ;
    }

    private void refreshAdapter(){
        adapter.notifyDataSetChanged();
    }
    /**
     * Builds the status view over the adapter and the helper's data list, with one layout for
     * network errors and another for no data. It is only valid after pageLoader is assigned.
     */
    public ViewStatus createEmptyView(){
        return new ListLoadStatusLayout.Builder().setBaseQuickAdapter(adapter)
                .setList(pageLoader.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setNoDataDesc("您还没有相关的订单")
                .setMinNoDataDesc("去买个多肉萌翻自己")
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }

    private void initLoadMore(){
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more uses the plain loader, so the next page goes through requestOrders
                // without getItems().
                pageLoader.loadMore(getPageLoader());
            }
        }, binding.recyclerView);
        // Load-more starts disabled. The listener is registered, but it fires only after something
        // enables load-more.
        adapter.setEnableLoadMore(false);
    }
    private Observable<GetOrderListResponse> loadPageOf(int page, int pageSize) {
       return requestOrders(page,pageSize);
    }

    /**
     * Refresh, load-more and onResume use this plain loader. createLoader, used only by
     * markLoaded, also applies getItems().
     */
    public ListLoader<GetOrderListResponse,OrderBean> getPageLoader(){
        return (page,pageSize)->loadPageOf(page,pageSize);
    }
    /**
     * Declared with a raw ListLoader type. pageLoader.refresh receives it without generic checks.
     */
    private ListLoader createLoader(){
        return  new ListLoader<GetOrderListResponse,OrderBean>() {
            @Override
            public Observable<GetOrderListResponse> loadData(int page, int pageSize) {
                return requestOrders(page,pageSize).compose(getItems());
            }
        };
    }
    private Observable<GetOrderListResponse> requestOrders(int page,int pageSize){
        GetMyGroupOrderListRequest orderListRequest = new GetMyGroupOrderListRequest();
        // Paging starts at 1, the value passed to setPage in initLoader.
        orderListRequest.pageIndex = page;
        orderListRequest.pageSize = pageSize;
        // status is sent as given, null included.
        orderListRequest.status = status;
        // The request is bound to the fragment's DESTROY lifecycle event, and resetList runs on
        // each response before the paging helper sees it.
        return formatter.getGroupOrderList(orderListRequest)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(res-> resetList(res)
                );
    }

    private static GetOrderListResponse resetList(GetOrderListResponse response){
        // A null or empty page gets an empty list, so response.list is non-null afterward.
        if(!CollectionUtils.isNotEmpty(response.list)){
            response.list = new ArrayList<>();
        }
        return response;
    }
    private void initRefresh(){
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageLoader.refresh(getPageLoader());
            }
        });
    }

    @Override
    public void markLoaded() {

        // Lazy loading skips the request when rows already exist. pageLoader is null before the
        // view is created.
        if(CollectionUtils.isNotEmpty(items)){
            return;
        }
        if(pageLoader!=null){
            pageLoader.refresh(createLoader());
        }
    }

    @Override
    public List<ItemNode> merge(List<OrderBean> localList, GetOrderListResponse data) {
        // localList holds the orders of the page just loaded. data supplies the server systemTime
        // that every row of that page shares.
        return buildOrderItems(localList,data);
    }

    /**
     * Maps each order to a row by status: -6 and -1 go to type 14, -5 to 16, 0 to 2, 5 to 15, 10
     * to 5, 20 to 8, and 30 to 11. Other statuses get no row, so a page can yield fewer rows than
     * orders.
     */
    private List<ItemNode> buildOrderItems(List<OrderBean> orderBeen,GetOrderListResponse data){
        List<ItemNode> items = new ArrayList<>();
        // For example, a page whose orders have statuses 0, 30 and 99 yields two rows, of types 2
        // and 11. Status 99 matches no case and is dropped.
        for(int i=0;i<orderBeen.size();i++) {
            Integer status = orderBeen.get(i).status;
            // The switch unboxes the Integer, so an order with a null status throws a
            // NullPointerException and stops building the whole page.
            switch (status){
                case GroupOrderStatus.STATUS_NO_STOCK_CANCEL:
                case GroupOrderStatus.STATUS_CANCELLED:
                    // OrderItem takes the order, the response's systemTime, the status and then
                    // the view type, which must match an entry in initItemLayouts.
                    OrderItem cancelItem = new OrderItem(orderBeen.get(i), data.systemTime, status, 14);
                    items.add(cancelItem);
                    // Each row holds this fragment, the live items field (not the local list being
                    // built) and the shared AdapterNotifier.
                    cancelItem.host = this;
                    cancelItem.siblings = this.items;
                    cancelItem.adapterCallback = itemHelper;
                    break;
                case GroupOrderStatus.STATUS_GROUP_FAILED_CANCEL:
                    // Type 16 uses the same layout as type 14 but is registered as its own view
                    // type.
                    OrderItem groupFailedItem = new OrderItem(orderBeen.get(i), data.systemTime, status, 16);
                    items.add(groupFailedItem);
                    groupFailedItem.host = this;
                    groupFailedItem.siblings = this.items;
                    groupFailedItem.adapterCallback = itemHelper;
                    break;
                case GroupOrderStatus.STATUS_UNPAID:
                    // Unpaid group orders use view type 2 (the group wait-pay layout), not types 0
                    // or 1.
                    OrderItem createItem = new OrderItem(orderBeen.get(i), data.systemTime, status, 2);
                    items.add(createItem);
                    createItem.host = this;
                    createItem.siblings = this.items;
                    createItem.adapterCallback = itemHelper;
                    break;
                case GroupOrderStatus.STATUS_GROUPING:
                    // Type 15 is registered in initItemLayouts right after type 2, with the
                    // group-underway layout.
                    OrderItem groupingItem = new OrderItem(orderBeen.get(i), data.systemTime, status, 15);
                    items.add(groupingItem);
                    groupingItem.host = this;
                    groupingItem.siblings = this.items;
                    groupingItem.adapterCallback = itemHelper;
                    break;
                case GroupOrderStatus.STATUS_WAIT_SHIP:
                    OrderItem sendItem = new OrderItem(orderBeen.get(i), data.systemTime, status, 5);
                    items.add(sendItem);
                    sendItem.host = this;
                    sendItem.siblings = this.items;
                    sendItem.adapterCallback = itemHelper;
                    break;
                case GroupOrderStatus.STATUS_SHIPPED:
                    OrderItem receiveItem = new OrderItem(orderBeen.get(i), data.systemTime, status, 8);
                    items.add(receiveItem);
                    receiveItem.host = this;
                    receiveItem.siblings = this.items;
                    receiveItem.adapterCallback = itemHelper;
                    break;
                case GroupOrderStatus.STATUS_COMPLETED:
                    OrderItem okItem = new OrderItem(orderBeen.get(i), data.systemTime, status, 11);
                    items.add(okItem);
                    okItem.host = this;
                    okItem.siblings = this.items;
                    okItem.adapterCallback = itemHelper;
                    break;
                default:
                    break;
            }
        }
        // Returns only the rows for this page. The paging helper, set to replace mode, decides how
        // they join items.
        return items;
    }
    @Override
    public void onResume() {
        super.onResume();
        // The first resume after view creation always refreshes and clears the flag. Later resumes
        // refresh only when the page is user-visible and still has no rows.
        if(needReload && pageLoader!=null){
            // This refresh uses the plain loader, unlike markLoaded, which uses createLoader.
            pageLoader.refresh(getPageLoader());
            needReload = false;
        } else
        if(userVisible){
            if(!CollectionUtils.isNotEmpty(items)){
                 // Refreshes a visible tab whose earlier load left no rows, for example after an
                 // empty result or a network error.
                 pageLoader.refresh(getPageLoader());
            }
        }
    }
}
