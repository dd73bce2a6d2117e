/*
 * Refund request screen that lists an order's goods, with pull-to-refresh and load-more paging
 * through PagingHelper. The layout's binding supplies the RecyclerView adapter from an item layout
 * and the shared dataList, and the paging helper fills that same list, using this activity as its
 * merger. onCreate must run initRecyclerView before initPaging and initLoadMore, because both read
 * the adapter it takes from the binding. Each resume triggers a refresh with a loading indicator,
 * while swipe and load-more go through pageLoader without one.
 */
package com.albevik.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.databinding.ApplyForRefundBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.response.IListResponse;
import com.albevik.network.response.order.NeedCommitGoodsListResponse;
import com.albevik.playershow.api.CommentApi;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 申请退款Activity
 */

public class ApplyForRefundActivity extends BaseActivity implements PagingHelper.ItemMerger<NeedCommitGoodsListResponse.GoodsCommitBean, NeedCommitGoodsListResponse> {
    /**
     * Wraps the adapter so each RefundGoodsItem built in merge can tell the list to redraw.
     */
    public AdapterNotifier adapterWrapper;
    private ApplyForRefundBinding binding;
    private BaseQuickAdapter adapter;
    private PagingHelper<NeedCommitGoodsListResponse, NeedCommitGoodsListResponse.GoodsCommitBean> pageHelper;
    private String orderId;
    /**
     * Observable list shared by the binding, the paging helper and every RefundGoodsItem, so the
     * binding can react to the rows the helper adds.
     */
    private ObservableArrayList<ItemNode> dataList = new ObservableArrayList<>();
    private CommentApi orderApi = new CommentApi();

    public static void start(Context context, String orderId) {
        Intent starter = new Intent(context, ApplyForRefundActivity.class);

        // The extra is left out when the id is null or empty, so getStringExtra returns null later
        // on.
        if (!StringUtils.isEmpty(orderId))
            starter.putExtra("orderId", orderId);

        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_for_refund);
        setTitleText("申请退款");
        orderId = getIntent().getStringExtra("orderId");
        initRecyclerView();
        initPaging();
        initLoadMore();
        initRefresh();//实现下拉刷新
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.setPresenter(new ItemHolder(R.layout.item_apply_for_refund));
        binding.setAddressList(dataList);

        // Runs the bindings now so the adapter is already set on the RecyclerView when the next
        // line reads it.
        binding.executePendingBindings();
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        adapterWrapper = new AdapterNotifier(adapter);
    }

    private void initPaging() {
        pageHelper = new PagingHelper<>();
        // Configures paging from page 1 in pages of 10, with this activity merging each response
        // into dataList; buildLoadStatus is evaluated inside the chain, after pageHelper is
        // assigned.
        pageHelper.setMessageView((PageView) this)
                .setMerger((PagingHelper.ItemMerger) this)
                .setReplaceMode(false)
                .setRefreshLayout(binding.swipeRefresh)
                .setPage(1)
                .setPageSize(10)
                .setItems(dataList)
                .setStatusView(buildLoadStatus());
    }

    /**
     * Needs the adapter from initRecyclerView and a non-null pageHelper; normal_nodata_show is
     * used for network errors and new_nodata for an empty list.
     */
    public ViewStatus buildLoadStatus() {
        return new ListLoadStatusLayout.Builder().setBaseQuickAdapter(adapter)
                .setList(pageHelper.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }

    private void initLoadMore() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageHelper.loadMore(pageLoader());
            }
        }, binding.recyclerView);
        // Load-more starts disabled right after its listener is registered.
        adapter.setEnableLoadMore(false);
    }

    private Observable requestPage(int page, int pageSize) {
        return fetchOrders(page, pageSize);
    }

    public ListLoader<NeedCommitGoodsListResponse, NeedCommitGoodsListResponse.GoodsCommitBean> pageLoader() {
        return (page, pageSize) -> requestPage(page, pageSize);

    }

    /**
     * The API call takes only orderId, and page and pageSize are not sent. The request runs on the
     * network scheduler, is tied to the activity's DESTROY lifecycle event, and is mapped so that
     * the list is never null.
     */
    private Observable<NeedCommitGoodsListResponse> fetchOrders(int page, int pageSize) {
        return orderApi.getNeedCommitGoodsList(orderId)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(ApplyForRefundActivity::ensureListNotNull);
    }

    private static NeedCommitGoodsListResponse ensureListNotNull(NeedCommitGoodsListResponse response) {
        // A null or empty list is replaced with a new empty list, so merge and the paging helper
        // can iterate it without a null check.
        if (!CollectionUtils.isNotEmpty(response.list)) {
            response.list = new ArrayList<>();
        }
        return response;
    }

    /**
     * Same request as pageLoader with the base activity's loadingTransformer added; only onResume
     * uses it.
     */
    private ListLoader dataLoader() {
        return new ListLoader<NeedCommitGoodsListResponse, NeedCommitGoodsListResponse.GoodsCommitBean>() {
            @Override
            public Observable<NeedCommitGoodsListResponse> loadData(int page, int pageSize) {
                return fetchOrders(page, pageSize)
                        .compose(loadingTransformer());
            }
        };
    }

    private <R extends IListResponse<T>, T> void initRefresh() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageHelper.refresh(pageLoader());
            }
        });
    }

    @Override
    public List<ItemNode> merge(List<NeedCommitGoodsListResponse.GoodsCommitBean> data, NeedCommitGoodsListResponse response) {
        List<ItemNode> items = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            RefundGoodsItem GoodsItem = new RefundGoodsItem(data.get(i));
            items.add(GoodsItem);
            GoodsItem.uiHelper = this;
            GoodsItem.subItems = dataList;
            GoodsItem.adapter = adapterWrapper;
        }
        return items;
    }

    /**
     * 刷新页面
     */

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so the list loads right after onCreate and
        // again after returning from another screen.
        pageHelper.refresh(dataLoader());//执行页面刷新
    }
}
