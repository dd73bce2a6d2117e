/*
 * Shows products in a two-column grid that loads page by page. PagingHelper holds the paging state
 * and calls ListLoader objects, each of which fetches a page through requestProducts. merge wraps
 * every GoodsBean in a ProductItemViewModel, and the rows go into items, whose change callback
 * updates the adapter. The view and helpers are built once, guarded by rootView2, and the first
 * page loads straight away. Reload, pull-to-refresh, load-more and updateRequest all go back
 * through dataLoader, and every fetch reuses the single request object.
 */
package com.albevik.storeshow.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.AdapterRefreshHelper;
import com.albevik.base.BaseRxFragment;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.databinding.FrProductlistBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.LoadCallback;
import com.albevik.helper.PagingHelper;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.shop.GetProductListRequest;
import com.albevik.network.response.shop.GetProductListResponse;
import com.albevik.storeshow.detail.ProductItemViewModel;
import com.albevik.storeshow.repository.ProductRepository;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.StatusView.ReloadListener;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.ui.widget.LoadStatusFramLayout;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action0;

/**
 * 分页加载的商品列表
 */

public class ProductListFragment extends BaseRxFragment implements PagingHelper.ItemMerger<GoodsBean, GetProductListResponse> {
    private com.albevik.databinding.FrProductlistBinding binding;
    private ItemHolder productAdapter;
    protected ProductRepository productsModel = new ProductRepository();

    /**
     * Shared by every fetch. requestProducts writes pageIndex and pageSize into it, so anyone
     * holding it from getRequest sees those fields change as pages load.
     */
    private GetProductListRequest request = new GetProductListRequest();
    private PagingHelper<GetProductListResponse, GoodsBean> dataLoader;
    /**
     * Rows for the grid. The list is handed both to the layout binding and to PagingHelper, and
     * clearing it before a refresh empties the grid.
     */
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    private LoadStatusFramLayout statusLayout = null;
    private int columnCount;
    //回调给用户做一些额外的工作
    private LoadCallback listener;
    private GridLayoutManager gridManager;

    BaseQuickAdapter adapter = null;

    private int page2;
    private String tag;

    /**
     * The ArrayList is stored as a Serializable under "data", which checkArguments reads back.
     */
    public static ProductListFragment newInstance(String tag, ArrayList<String> tags) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putSerializable("data", tags);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 获取参数
     */
    private void checkArguments() {
        Bundle bundle = getArguments();
        List<String> stringList = (List<String>) bundle.getSerializable("data");
        if (!CollectionUtils.isNotEmpty(stringList)) {
            return;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView2 == null) {
            rootView2 = inflater.inflate(R.layout.fr_productlist, container, false);
            binding = (FrProductlistBinding) DataBindingUtil.bind(rootView2);
            statusLayout = (LoadStatusFramLayout) rootView2.findViewById(R.id.fr_status);
            View v = statusLayout.findViewById(R.id.tv_desc);
            if (v != null) {
                ((TextView) v).setText("没有相关商品");
            }

            // initRecycler must run first, because adapter comes from the bound RecyclerView and
            // the loader and load-more listener both use it.
            initRecycler();
            initLoader();
            initLoadMore();
            items.clear();
            // Forwards each change to items on to adapter through AdapterRefreshHelper, so merged
            // pages and clears appear in the grid.
            items.addOnListChangedCallback(new AdapterRefreshHelper(adapter, new AdapterRefreshHelper.MyInterceptor(adapter,
                    new AdapterRefreshHelper.ListUpdateCallbackImp(adapter))));
            adapter.setEnableLoadMore(true);
            // The first page uses createLoader, which also updates statusLayout. Pull-to-refresh
            // and load-more use stopRefreshing instead.
            dataLoader.refresh(createLoader());
            bindRefresh();
            checkArguments();
            bindReload();
            binding.topButton.setOnClickListener(view -> scrollToTop(view));
        }
        return binding.getRoot();
    }

    private void scrollToTop(View v) {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    private void bindReload() {
        // Reload clears the rows before refreshing, so old products are not kept next to the
        // reloaded page.
        statusLayout.setReloadListener(new ReloadListener() {
            @Override
            public void onReload(int status) {
                items.clear();
                dataLoader.refresh(createLoader());
            }
        });
    }

    private void initRecycler() {
        // The adapter is created by the layout binding from items and productAdapter. That is why
        // it is read back from the RecyclerView only after executePendingBindings.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        productAdapter = new ItemHolder(R.layout.item_normal_product);
        binding.setItems(items);
        binding.setPresenter(productAdapter);
        binding.executePendingBindings();
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
    }

    public void validateList(List<String> stringList) {
        if (!CollectionUtils.isNotEmpty(stringList)) {
            return;
        }
    }

    private void bindRefresh() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh uses stopRefreshing's loader, which skips the statusLayout
                // change that createLoader adds.
                dataLoader.refresh(stopRefreshing());
            }
        });
    }

    private void initLoader() {
        dataLoader = new PagingHelper<>();
        // Paging starts at page 1 with 20 items per page. listener is read once here, so
        // setPagingCallback only takes effect if it is called before onCreateView builds the
        // loader.
        dataLoader.setMessageView((PageView) this)
                .setMerger((PagingHelper.ItemMerger) this)
                .setAdapter(adapter)
                .setReplaceMode(false)
                .setRefreshLayout(binding.swipeRefresh)
                .setPage(1)
                .setPageSize(20)
                .setItems(items)
                .setPagingCallback(listener)
                .setStatusView(statusLayout);
    }

    public void setPagingCallback(LoadCallback callback) {
        listener = callback;
    }


    /**
     * 加载更多
     */
    private void initLoadMore() {
        // Each load-more event asks dataLoader for the next page; PagingHelper picks the page
        // index.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                dataLoader.loadMore(stopRefreshing());
                Log.i("initLoadMore", "调用的次数");
            }
        }, binding.recyclerView);
    }

    /**
     * Reads dataLoader.getData(), so it can only be used after initLoader has run.
     */
    public ViewStatus getPageSize() {
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(dataLoader.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }


    private Observable<GetProductListResponse> requestProducts(int pageIndex, int pageSize) {
        // Fills the page fields on the shared request just before the call, so filters set through
        // setRequest or updateRequest go out with every page.
        request.pageIndex = pageIndex;
        request.pageSize = pageSize;
        // The response passes through ensureList last, so merge never receives a null list.
        return productsModel.requestProductList(request)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.<GetProductListResponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(response -> ensureList(response));
    }

    private static GetProductListResponse ensureList(GetProductListResponse response) {
        // Any list that isNotEmpty rejects is replaced by a new empty ArrayList, so an empty page
        // reaches PagingHelper and merge as zero items.
        if (!CollectionUtils.isNotEmpty(response.list)) {
            response.list = new ArrayList<>();
        }
        return response;
    }

    private Observable loadPage(int pageIndex, int pageSize) {
        return requestProducts(pageIndex, pageSize);
    }

    //刷新页面
    public ListLoader<GetProductListResponse, GoodsBean> stopRefreshing() {
        // A plain loader without the status change, used for pull-to-refresh and load-more.
        return (pageIndex, pageSize) -> loadPage(pageIndex, pageSize);
    }


    /**
     * 创建加载loader，自带loading状态
     */
    private ListLoader createLoader() {
        return new ListLoader<GetProductListResponse, GoodsBean>() {
            @Override
            public Observable<GetProductListResponse> loadData(int pageIndex, int pageSize) {
                // The status change sits in doOnSubscribe, so it happens each time PagingHelper
                // subscribes to a page, not when the loader is built.
                return requestProducts(pageIndex, pageSize)
                        .observeOn(reset().getMainScheduler())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                statusLayout.setCurrentStatus(3);
                            }
                        });
            }
        };
    }


    //在adapter的MVVM中使用
    @Override
    public List<ItemNode> merge(List<GoodsBean> list, GetProductListResponse response) {
        // Keeps order and size, so n beans give n rows; the response argument is not used.
        ArrayList<ItemNode> productViewModels = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            productViewModels.add(new ProductItemViewModel(1, list.get(i)));
        }
        return productViewModels;
    }

    public GetProductListRequest getRequest() {
        // setRequest can store null, so this getter creates a fresh default request rather than
        // returning null.
        if (request == null) {
            request = new GetProductListRequest();
        }
        return request;
    }

    public void setRequest(GetProductListRequest request) {
        this.request = request;
    }
    public void updateRequest(GetProductListRequest request) {
        // A null argument keeps the current request, but the rows are still cleared and reloaded
        // through createLoader.
        if (request != null) {
            this.request = request;
        }
        items.clear();
        dataLoader.refresh(createLoader());
    }
}
