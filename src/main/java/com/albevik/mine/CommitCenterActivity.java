/*
 * Review center screen that lists an order's goods that are waiting for a comment, with
 * pull-to-refresh and load-more through PagingHelper. The binding builds the RecyclerView adapter
 * from the item layout and dataList, and the helper merges each response into that list as
 * CommitGoodsItem rows, with status layouts covering empty and failed loads. Setup order in
 * onCreate matters: the adapter is read from the binding first, and then paging, load-more and
 * refresh hook into it. Each onResume refreshes with a loading indicator.
 */
package com.albevik.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.databinding.CommitCenterBinding;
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

public class CommitCenterActivity extends BaseActivity implements PagingHelper.ItemMerger<NeedCommitGoodsListResponse.GoodsCommitBean, NeedCommitGoodsListResponse> {
    private CommitCenterBinding binding;
    private BaseQuickAdapter adapter;
    private PagingHelper<NeedCommitGoodsListResponse, NeedCommitGoodsListResponse.GoodsCommitBean> pageHelper;
    private String orderId;
    /**
     * Observable list that the binding displays and the paging helper fills.
     */
    private ObservableArrayList<ItemNode> dataList = new ObservableArrayList<>();

    public static void start(Context context, String orderId) {
        Intent starter = new Intent(context, CommitCenterActivity.class);

        // No extra is added for a null or empty id, so onCreate reads null.
        if (!StringUtils.isEmpty(orderId))
            starter.putExtra("orderId", orderId);

        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commit_center);
        orderId = getIntent().getStringExtra("orderId");
        setTitleText("评价中心");
        initRecyclerView();
        initPaging();
        initLoadMore();
        initRefresh();//实现下拉刷新

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.setPresenter(new ItemHolder(R.layout.item_commit_goods));
        binding.setItems(dataList);
        // Forces the pending bindings so the adapter is attached before getAdapter is called.
        binding.executePendingBindings();
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
    }

    /**
     * Swipe gestures refresh through pageLoader, which has no loading transformer.
     */
    private <R extends IListResponse<T>, T> void initRefresh() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageHelper.refresh(pageLoader());
            }
        });
    }

    private void initPaging() {
        pageHelper = new PagingHelper<>();
        // Paging starts at page 1 with 10 items per page; the status view is built inside this
        // chain after pageHelper is assigned, so its getData call has a helper to read.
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
     * Needs the adapter from initRecyclerView; normal_nodata_show serves the network-error case
     * and new_nodata the empty case.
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
                // Logs each time the list asks for another page.
                Log.i("initLoadMore", "调用的次数");
            }
        }, binding.recyclerView);
        // Load-more stays disabled right after registration.
        adapter.setEnableLoadMore(false);
    }

    /**
     * A new CommentApi is created per request, and only orderId is sent, not page or pageSize.
     * Responses run on the network scheduler, end with the activity's DESTROY event and always
     * carry a list.
     */
    private Observable<NeedCommitGoodsListResponse> fetchOrders(int page, int pageSize) {
        return new CommentApi().getNeedCommitGoodsList(orderId)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(CommitCenterActivity::ensureListNotNull);
    }

    private static NeedCommitGoodsListResponse ensureListNotNull(NeedCommitGoodsListResponse response) {
        // Null or empty becomes a new empty list, so a response with no goods gives zero rows
        // instead of a null list in merge.
        if (!CollectionUtils.isNotEmpty(response.list)) {
            response.list = new ArrayList<>();
        }
        return response;
    }

    private Observable requestPage(int page, int pageSize) {
        return fetchOrders(page, pageSize);
    }

    /**
     * Loader for swipe refresh and load-more: the plain request, without the loading transformer.
     */
    public ListLoader<NeedCommitGoodsListResponse, NeedCommitGoodsListResponse.GoodsCommitBean> pageLoader() {
        return (page, pageSize) -> requestPage(page, pageSize);

    }

    /**
     * Loader used on resume: the same request wrapped by the base activity's loadingTransformer.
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

    @Override
    public List<ItemNode> merge(List<NeedCommitGoodsListResponse.GoodsCommitBean> data, NeedCommitGoodsListResponse response) {
        List<ItemNode> items = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            items.add(new CommitGoodsItem(data.get(i)));
        }
        return items;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so onCreate needs no initial load of its
        // own.
        pageHelper.refresh(dataLoader());//执行页面刷新
    }
}
