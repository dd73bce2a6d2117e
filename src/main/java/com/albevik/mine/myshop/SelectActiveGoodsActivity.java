/*
 * Lists the shop's products of the simple sell type page by page, each row a GoodsItem given the
 * screen's RxManager. onCreate reads the recycler view's adapter from the binding, then configures
 * a PagingHelper with that adapter, the shared items list and a status view. It then loads the
 * first page with a loading dialog. Pull-to-refresh and load-more reuse the same request without
 * the dialog.
 */
package com.albevik.mine.myshop;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.databinding.SelectActiveProductlistBinding;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.rxbus.RxEvent;
import com.albevik.rxbus.RxManager;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.shop.GetProductListRequest;
import com.albevik.network.response.shop.GetProductListResponse;
import com.albevik.playershow.GoodsItem;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.UserSessionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class SelectActiveGoodsActivity extends BaseActivity implements PagingHelper.ItemMerger<GoodsBean,GetProductListResponse>
{


    private SelectActiveProductlistBinding binding;
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    private PagingHelper<GetProductListResponse, GoodsBean> pager;
    private ItemHolder itemAdapter;
    /**
     * Null until setupRecyclerView reads it from the bound RecyclerView. setupPager, setupLoadMore
     * and createLoadStatus all use it, so setupRecyclerView must run first.
     */
    BaseQuickAdapter adapter = null;

    private  String keyword;
    public static void start(Context context, RxManager rxManager,Action1<RxEvent<GoodsBean>> callback){
        // The callback is registered on the caller's RxManager under the event key before the
        // screen starts, so events posted under that key reach the caller.
        rxManager.subscribeEvent("6", callback);
        Intent intent = new Intent(context, SelectActiveGoodsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.select_active_productlist);
        setTitleText("我的商品");
        setupRecyclerView();
        setupPager();
        setupLoadMore();
        // Load more is switched on only after setupLoadMore has set its listener.
        adapter.setEnableLoadMore(true);
        // The first load uses the data loader, which adds a loading dialog and lifecycle binding
        // that later refreshes and pages do not.
        pager.refresh(createDataLoader());
        setupRefresh();
        binding.imgToTop.setOnClickListener(this::scrollToTop);
    }

    private void scrollToTop(View view) {
        binding.recyclerView.smoothScrollToPosition(0);
    }
    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        itemAdapter = new ItemHolder(R.layout.item_active_select_product);
        binding.setListItems(items);
        binding.setListener(itemAdapter);
        binding.executePendingBindings();
        // The adapter is created by the layout's data binding, so it exists only after
        // executePendingBindings has run above.
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
    }
    private void setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pager.refresh(createPageLoader());
            }
        });
    }
    private void setupPager() {
        pager = new PagingHelper<>();
        pager.setMessageView( this)
                .setMerger(this)
                .setAdapter(adapter)
                .setReplaceMode(false)
                .setRefreshLayout(binding.swipeRefresh)
                .setPage(1)
                .setPageSize(20)
                .setItems(items)
                .setStatusView(createLoadStatus());
    }
    private void setupLoadMore() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pager.loadMore(createPageLoader());
            }
        }, binding.recyclerView);
    }

    public ViewStatus createLoadStatus() {
        return new ListLoadStatusLayout
                .Builder()
                .setBaseQuickAdapter(adapter)
                .setList(pager.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }

    private Observable<GetProductListResponse> requestProducts(int pageNo, int pageSize) {
        GetProductListRequest request = new GetProductListRequest();
        request.pageIndex = pageNo;
        request.pageSize = pageSize;
        request.sellType = GetProductListRequest.SELLTYPE_SIMPLE;
        // The store id is set only when a shop session exists; without one the request goes out
        // with that field unset.
        if(UserSessionUtils.getShopInfo() != null) {
            request.storeId = UserSessionUtils.getShopInfo().id;
        }
        return ServerApi.getInstance()
                .request(request, GetProductListResponse.class)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(response -> ensureList(response));
    }
    private static GetProductListResponse ensureList(GetProductListResponse response) {
        if (!CollectionUtils.isNotEmpty(response.list)) {
            response.list = new ArrayList<>();
        }
        return response;
    }
    /**
     * Returns the raw Observable type, which lets the page loader lambda satisfy the typed
     * ListLoader signature.
     */
    private Observable loadPage(int pageNo, int pageSize) {
        return requestProducts(pageNo, pageSize);
    }

    public ListLoader<GetProductListResponse,GoodsBean> createPageLoader() {
        return (page, pageSize) -> loadPage(page, pageSize);
    }
    private ListLoader createDataLoader() {
        return new ListLoader<GetProductListResponse, GoodsBean>() {
            @Override
            public Observable<GetProductListResponse> loadData(int page, int pageSize) {
                return requestProducts(page, pageSize).compose(loadingTransformer()).compose(bindToLifecycle());
            }
        };
    }

    @Override
    public List<ItemNode> merge(List<GoodsBean> items, GetProductListResponse response) {
        ArrayList<ItemNode> nodes = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            GoodsItem goodsItem = new GoodsItem(items.get(i), getRxManager(), this);
            nodes.add(goodsItem);
        }
        return nodes;
    }
}
