/*
 * Shows the goods already added to one store activity, passed in as a serialized StoreActive
 * extra, and pages them from the server by that activity's id. Setup order matters: the recycler
 * view's adapter comes from data binding, and the pager, load-more listener and status view all
 * take that adapter. The first page loads with a loading dialog, while pull-to-refresh, load-more
 * and a return from the add-goods screen reload without it. Each row is an ActiveGoodsItem that
 * shares this screen's items list and an AdapterNotifier.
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
import com.albevik.databinding.ShowActiveProductlistBinding;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.data.bean.CurrentActiveGoodsBean;
import com.albevik.data.bean.StoreActive;
import com.albevik.rxbus.RxEvent;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.shop.GetGoodsByActiveRequest;
import com.albevik.network.response.shop.GetCurrentGoodsByActiveReqonse;
import com.albevik.playershow.ActiveGoodsItem;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 加入活动后,与活动相关的商品展示
 */

public class ShowGoodsByActiveActivity extends BaseActivity implements PagingHelper.ItemMerger<CurrentActiveGoodsBean, GetCurrentGoodsByActiveReqonse> {


    private ShowActiveProductlistBinding binding;
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    private PagingHelper<GetCurrentGoodsByActiveReqonse, CurrentActiveGoodsBean> pager;
    private ItemHolder itemAdapter;
    BaseQuickAdapter adapter = null;
    private StoreActive activeInfo;
    private String title;
    /**
     * Built around the adapter once it exists, then handed to each row in merge.
     */
    private AdapterNotifier adapterHelper;
    public static void start(Context context ,StoreActive storeActive) {
        Intent intent = new Intent(context, ShowGoodsByActiveActivity.class);
        // The extra key must match the one onCreate reads; StoreActive travels as a Serializable.
        intent.putExtra("StoreActive",storeActive);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and every request use activeInfo, so the screen relies on being opened through
        // start with a non-null extra.
        activeInfo = (StoreActive) getIntent().getSerializableExtra("StoreActive");
        binding = DataBindingUtil.setContentView(this, R.layout.show_active_productlist);
        setRightText("+添加商品");
        // setRightText shows the add button whose click arrives in onActionClick.
        setTitleText(activeInfo.title);
        setupRecyclerView();
        setupPager();
        setupLoadMore();
        adapter.setEnableLoadMore(true);
        // The first load goes through the data loader, which adds a loading dialog and binds to
        // the activity lifecycle.
        pager.refresh(createDataLoader());
        setupRefresh();
        binding.imageView.setOnClickListener(this::scrollToTop);

    }
    private void scrollToTop(View view) {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * The right button "+添加商品" opens the add-goods screen for the current activity.
     */
    @Override
    public void onActionClick() {
        super.onActionClick();
        openAddGoods();
    }

    private void openAddGoods() {
        // The callback is registered through this screen's RxManager. Any event it receives
        // refreshes the list without the loading dialog, whatever the event carries.
        AddActiveGoodsActivity.startForActive(context, activeInfo,getRxManager(), new Action1() {
            @Override
            public void call(Object o) {
                onEvent((RxEvent)o);
            }
            public void onEvent(RxEvent<Object> event) {
                pager.refresh(createPageLoader());
            }
        });
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        itemAdapter = new ItemHolder(R.layout.item_current_active_product);
        binding.setProductList(items);
        binding.setItemModel(itemAdapter);
        binding.executePendingBindings();
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        // Created right after the adapter is read, because merge hands it to each row.
        adapterHelper = new AdapterNotifier(adapter);
    }

    private void setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pager.refresh(createPageLoader());
            }
        });
    }

    private void setupPager() {
        pager = new PagingHelper<>();
        pager.setMessageView(this)
                .setMerger(this)
                .setAdapter(adapter)
                .setReplaceMode(false)
                .setRefreshLayout(binding.swipeRefreshLayout)
                .setPage(1)
                .setPageSize(20)
                .setItems(items)
                .setStatusView(createLoadStatus())
                .setNotifyListener(new PagingHelper.NotifyListener() {
                    @Override
                    public void onNotifyListener() {
                        adapter.notifyDataSetChanged();
                    }
                });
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


    private Observable<GetCurrentGoodsByActiveReqonse> requestGoods(int pageNo, int pageSize) {
        GetGoodsByActiveRequest request = new GetGoodsByActiveRequest();
        request.pageIndex = pageNo;
        request.pageSize = pageSize;
        // The activity's id selects whose goods come back; the paging fields come from the pager.
        request.id=activeInfo.id;
        return ServerApi.getInstance()
                .request(request, GetCurrentGoodsByActiveReqonse.class)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(response -> ensureList(response));
    }

    private static GetCurrentGoodsByActiveReqonse ensureList(GetCurrentGoodsByActiveReqonse response) {
        if (!CollectionUtils.isNotEmpty(response.list)) {
            response.list = new ArrayList<>();
        }
        return response;
    }

    private Observable loadPage(int pageNo, int pageSize) {
        return requestGoods(pageNo, pageSize);
    }

    public ListLoader<GetCurrentGoodsByActiveReqonse, CurrentActiveGoodsBean> createPageLoader() {
        // Used for refresh, load more and the add-goods callback; unlike createDataLoader it shows
        // no loading dialog and adds no bindToLifecycle step.
        return (page, pageSize) -> loadPage(page, pageSize);
    }
    private ListLoader createDataLoader() {
        return new ListLoader<GetCurrentGoodsByActiveReqonse, CurrentActiveGoodsBean>() {
            @Override
            public Observable<GetCurrentGoodsByActiveReqonse> loadData(int page, int pageSize) {
                return requestGoods(page, pageSize).compose(loadingTransformer()).compose(bindToLifecycle());
            }
        };
    }

    @Override
    public List<ItemNode> merge(List<CurrentActiveGoodsBean> items, GetCurrentGoodsByActiveReqonse response) {
        ArrayList<ItemNode> nodes = new ArrayList<>();
        for (int i=0;i<items.size();i++){
            ActiveGoodsItem fenLeiItem = new ActiveGoodsItem(items.get(i));
            fenLeiItem.page=this;
            fenLeiItem.items=this.items;
            fenLeiItem.adapter=adapterHelper;
            nodes.add(fenLeiItem);
        }
        return nodes;
    }
}
