/*
 * Shows a paged list of refunds for one status, built lazily and kept across view recreation.
 * PagingHelper drives the paging: it asks a ListLoader for pages of 10 starting at page 1, and
 * merge turns each returned refund into a RefundGoodsItem placed into the shared items list bound
 * to the recycler. Refreshes start when the fragment is marked loaded, on every resume, on swipe,
 * and at creation if it is already loaded. Setup must keep its order: the adapter comes from the
 * binding, then the pager takes that adapter, then load-more is wired to it.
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
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.base.LazyLoadFragment;
import com.albevik.data.bean.OrderGoodsRefund;
import com.albevik.databinding.RefundListBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.mine.myshop.postage.RefundApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetRefundListRequest;
import com.albevik.network.response.GetRefundListResponse;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RefundListFragment extends LazyLoadFragment implements PagingHelper.ItemMerger<OrderGoodsRefund, GetRefundListResponse> {

    public static String TAG6 = "com.albevik.mine.myshop.i";

    private RefundListBinding binding;
    private BaseQuickAdapter adapter;
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    private PagingHelper<GetRefundListResponse, OrderGoodsRefund> pageLoader;
    private boolean loaded;
    /**
     * Refund status from the arguments; it filters the request and decides whether rows show
     * actions. It may be null, since it travels as a Serializable.
     */
    private Integer status;

    public static RefundListFragment newInstance(String tag, Integer status) {
        RefundListFragment fragment = new RefundListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putSerializable("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView2 is kept after the first call, so later calls reuse the same view and skip
        // setup.
        if (rootView2 == null) {
            loaded = false;
            rootView2 = inflater.inflate(R.layout.frg_maijia_refund, container, false);
            binding = (RefundListBinding) android.databinding.DataBindingUtil.bind(rootView2);
            status = (Integer) getArguments().getSerializable("status");
            initRecyclerView();
            initPageLoader();
            initLoadMore();
            // When hasLoaded is already set, the first page is requested here; markLoaded
            // refreshes only once pageLoader exists.
            if (hasLoaded) {
                pageLoader.refresh(createPageSource());
            }
            initRefresh();
        }

        return rootView2;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(layoutManager);
        binding.setAdapterConfig(new ItemHolder(R.layout.item_refund_goods));
        binding.setItems(items);
        binding.executePendingBindings();
        // The adapter is read back after executePendingBindings, so the pending bindings have
        // already been applied to the recycler.
        adapter = (BaseQuickAdapter) binding.recycler.getAdapter();
    }

    private void initRefresh() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe refresh uses getPageSource, while the other refresh paths use
                // createPageSource.
                pageLoader.refresh(getPageSource());
            }
        });
    }

    private void initPageLoader() {
        pageLoader = new PagingHelper<>();
        // pageLoader is assigned before this chain runs, so createLoadStatus can already read
        // pageLoader.getData().
        pageLoader.setMessageView((PageView) this)
                .setMerger((PagingHelper.ItemMerger) this)
                .setAdapter(adapter)
                .setReplaceMode(false)
                .setRefreshLayout(binding.swipeRefresh)
                .setPage(1)
                .setPageSize(10)
                .setItems(items)
                .setStatusView(createLoadStatus());
    }

    private void initLoadMore() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each load-more request asks the pager for the next page through the plain page
                // source.
                pageLoader.loadMore(getPageSource());
                Log.i("initLoadMore", "调用的次数");
            }
        }, binding.recycler);
        // Load more starts disabled; this class never enables it again itself.
        adapter.setEnableLoadMore(false);
    }

    public ViewStatus createLoadStatus() {
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(pageLoader.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }

    @Override
    public List<ItemNode> merge(List<OrderGoodsRefund> data, GetRefundListResponse raw) {
        ArrayList<ItemNode> result = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Actions show only when this list's status equals the waiting-to-handle status, so
            // every row of a page gets the same flag.
            result.add(new RefundGoodsItem(data.get(i), status == GetRefundListRequest.STATUS_WAITE_HANDLE));
        }
        return result;
    }

    private Observable<GetRefundListResponse> requestPage(int page, int pageSize) {
        GetRefundListRequest request = new GetRefundListRequest();
        request.pageIndex = page;
        request.pageSize = pageSize;
        request.status = status;
        // Each request carries page, size and status, runs on the network scheduler and is tied to
        // this fragment's DESTROY lifecycle event.
        return new RefundApi().getRefundList(request)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()));
    }

    private Observable loadPage(int page, int pageSize) {
        return requestPage(page, pageSize);
    }

    public ListLoader<GetRefundListResponse, OrderGoodsRefund> getPageSource() {
        return (page, pageSize) -> this.loadPage(page, pageSize);
    }

    /**
     * Unlike getPageSource, this loader also composes the stream with getItems().
     */
    private ListLoader<GetRefundListResponse, OrderGoodsRefund> createPageSource() {
        return new ListLoader<GetRefundListResponse, OrderGoodsRefund>() {

            @Override
            public Observable<GetRefundListResponse> loadData(int page, int pageSize) {
                return RefundListFragment.this.requestPage(page, pageSize).compose(RefundListFragment.this.getItems());
            }
        };
    }

    @Override
    public void markLoaded() {
        super.markLoaded();
        // This can run before onCreateView has built pageLoader, so it checks for null first.
        if (pageLoader != null) {
            pageLoader.refresh(createPageSource());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers a refresh, in addition to the one from markLoaded.
        if (pageLoader != null) {
            pageLoader.refresh(createPageSource());
        }
    }
}
