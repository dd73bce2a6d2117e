/*
 * Shows one store's products for one review status as a paged list with pull to refresh and load
 * more. The store id and status come from the arguments. The status also picks the two header
 * layouts, and every GoodsBean is turned into a GoodsItem in merge. Pages come from
 * ProductRepository on the network scheduler, tied to the DESTROY lifecycle event, with an
 * empty-looking list replaced by a new empty list. A PagingHelper in replace mode requests the
 * pages and redraws through notifyDataSetChanged. A reload comes from view creation, swipe
 * refresh, or markLoaded when the list is empty.
 */
package com.albevik.mine.myshop;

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
import com.albevik.databinding.PutAwayFragmentBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.shop.GetProductListRequest;
import com.albevik.network.response.shop.GetProductListResponse;
import com.albevik.storeshow.repository.ProductRepository;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ProductListFragment extends LazyLoadFragment implements PagingHelper.ItemMerger<GoodsBean, GetProductListResponse> {
    /**
     * Given to every GoodsItem so that items can notify the list adapter.
     */
    public AdapterNotifier adapterHelper;
    private BaseQuickAdapter adapter;
    private PutAwayFragmentBinding binding;
    private String storeId;
    /**
     * Sent with each request, used to choose header layouts in initTabs, and passed to each
     * GoodsItem.
     */
    private Integer status;
    private PagingHelper<GetProductListResponse, GoodsBean> pageLoader;


    public ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    public ObservableArrayList<ItemHolder> tabs = new ObservableArrayList<>();
    protected ProductRepository repository = new ProductRepository();
    /**
     * The status goes in as a Serializable, so it can be null, and onCreateView casts it back to
     * Integer.
     */
    public static ProductListFragment newInstance(String storeId, Integer status) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putSerializable("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView2 == null) {
            binding = PutAwayFragmentBinding.inflate(inflater, container, false);

            storeId = getArguments().getString("storeId");
            status = (Integer) getArguments().getSerializable("status");
            // initList must run first, because initPager and initLoadMore use the adapter it reads
            // from the RecyclerView.
            initList();
            initPager();
            initLoadMore();
            initRefresh();
            // hasLoaded chooses createPageLoader, which adds compose(getItems()), over the plain
            // provider.
            if (hasLoaded) {
                pageLoader.refresh(createPageLoader());
            } else {
                pageLoader.refresh(getPageLoader());
            }
            rootView2 = binding.getRoot();
        }
        return rootView2;
    }

    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.setItemList(items);
        initTabs();
        binding.setHeaderList(tabs);
        binding.executePendingBindings();
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        adapterHelper = new AdapterNotifier(adapter);
    }

    /**
     * Registers two layouts with ids 0 and 1 for the status. Example: STATUS_UP adds
     * item_put_away_status and item_group_buy_put_away. Any other status adds no layouts.
     */
    private void initTabs() {
        switch (status) {//商品状态 -1审核不通过 0待审核 1已上架 2已下架
            case GetProductListRequest.STATUS_REJECT:
                tabs.add(new ItemHolder(R.layout.item_reject, 0));
                tabs.add(new ItemHolder(R.layout.item_reject_put_away, 1));
                break;
            case GetProductListRequest.STATUS_CHECK:
                tabs.add(new ItemHolder(R.layout.item_put_away, 0));
                tabs.add(new ItemHolder(R.layout.item_group_buy_auditing, 1));
                break;
            case GetProductListRequest.STATUS_UP:
                tabs.add(new ItemHolder(R.layout.item_put_away_status, 0));
                tabs.add(new ItemHolder(R.layout.item_group_buy_put_away, 1));
                break;
            case GetProductListRequest.STATUS_DOWN:
                tabs.add(new ItemHolder(R.layout.item_sold_out, 0));
                tabs.add(new ItemHolder(R.layout.item_group_buy, 1));
                break;
            default:
                break;
        }
    }

    private  void initPager(){
        pageLoader = new PagingHelper<>();
        ProductListFragment self = this;
        // Replace mode is on here, unlike the order list. Each update calls reloadData, which
        // redraws the whole adapter. createLoadStatus reads pageLoader.getData, so it can only run
        // after the constructor above.
        pageLoader.setMessageView((PageView) this)
                .setMerger(this)
                .setAdapter(adapter).setReplaceMode(true)
                .setRefreshLayout(binding.swipeRefresh).setPage(1)
                .setPageSize(10).setItems(items)
                .setStatusView(createLoadStatus())
        .setNotifyListener(()->{self.reloadData();});
    }

    private void reloadData() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the empty and error status view over the PagingHelper's data, with no custom empty
     * message.
     */
    public ViewStatus createLoadStatus(){
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(pageLoader.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }
    private void initLoadMore() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageLoader.loadMore(getPageLoader());
            }
        }, binding.recyclerView);
        // Load more starts disabled and is turned on elsewhere.
        adapter.setEnableLoadMore(false);
    }

    /**
     * Raw-typed wrapper so the lambda in getPageLoader can match the ListLoader type.
     */
    private Observable fetchPage(int pageIndex,int pageSize){
        return loadPage(pageIndex,pageSize);
    }
    public ListLoader<GetProductListResponse, GoodsBean> getPageLoader(){
       ProductListFragment self=this;
       return (pageIndex, pageSize)-> self.fetchPage(pageIndex,pageSize);
    }

    /**
     * Copies page, size, store id and status into the request. The response then goes through the
     * network scheduler, is bound to the DESTROY lifecycle event, and passes through ensureList.
     */
    private Observable<GetProductListResponse> loadPage(int pageIndex, int pageSize) {
        GetProductListRequest request = new GetProductListRequest();
        request.pageIndex = pageIndex;
        request.pageSize = pageSize;
        request.storeId = storeId;
        request.status = status;
        return repository.requestProductList(request).compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(response -> {
                    return ensureList(response);
                });
    }

    /**
     * Whenever CollectionUtils.isNotEmpty reports false, the response list is replaced with a new
     * empty ArrayList, so later steps never get the original value.
     */
    private static GetProductListResponse ensureList(GetProductListResponse response) {
        if (!CollectionUtils.isNotEmpty(response.list)) {
            response.list = new ArrayList<>();
        }
        return response;
    }

    /**
     * Same request as getPageLoader, plus the getItems() transformer.
     */
    private ListLoader createPageLoader(){
        return new ListLoader<GetProductListResponse, GoodsBean>(){

            @Override
            public Observable<GetProductListResponse> loadData(int pageIndex, int pageSize) {
                return loadPage(pageIndex, pageSize).compose(getItems());
            }
        };
    }

    private void initRefresh() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageLoader.refresh(getPageLoader());
            }
        });
    }

    @Override
    public void markLoaded() {
        // Returns early when products are already shown, so a repeated lazy-load call keeps the
        // current list. Before onCreateView has built pageLoader it does nothing.
        super.markLoaded();
        if (CollectionUtils.isNotEmpty(items)) {
            return;
        }
        if(pageLoader!=null) {
            pageLoader.refresh(createPageLoader());
        }
    }
    @Override
    public List<ItemNode> merge(List<GoodsBean> list, GetProductListResponse response) {
        ArrayList<ItemNode> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Every item is created with type 1 and this list's status. The last argument is 1 for
            // whole-sale goods and 0 otherwise. Each item then gets the shared list, adapterHelper
            // and this fragment.
            GoodsItem item = new GoodsItem(1, list.get(i), status, list.get(i).isWholeSell() ? 1 : 0);
            items.add(item);
            item.items = this.items;
            item.adapter = adapterHelper;
            item.baseView = this;
        }
        return items;
    }
}
