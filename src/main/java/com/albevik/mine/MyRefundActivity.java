/*
 * Lists the refunds of one order, chosen by the orderId extra, in a paged RecyclerView with
 * pull-to-refresh and load-more. PagingHelper drives loading: it calls a ListLoader with a page
 * number and size, receives a GetUserRefundResponse and passes its entries to merge, which wraps
 * each in a RefundViewModel for the observable items list the binding displays. onCreate wires the
 * view, helper, load-more and refresh in that order, and onResume starts a refresh each time the
 * activity resumes.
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
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.data.bean.OrderGoodsRefund;
import com.albevik.databinding.MyRefundBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.mine.myshop.postage.RefundApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetUserRefundRequest;
import com.albevik.network.response.GetUserRefundResponse;
import com.albevik.network.response.IListResponse;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MyRefundActivity extends BaseActivity implements PagingHelper.ItemMerger<OrderGoodsRefund, GetUserRefundResponse> {

    /**
     * Bound to the RecyclerView via setItems and given to PagingHelper, so rows the helper adds
     * appear through data binding.
     */
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    private MyRefundBinding binding;
    private BaseQuickAdapter adapter;
    private PagingHelper<GetUserRefundResponse, OrderGoodsRefund> listHelper;
    /**
     * Null when the extra is absent; sent unchanged with every page request.
     */
    private String orderId;
    private RefundApi api = new RefundApi();


    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, MyRefundActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_refund);
        orderId = this.getIntent().getStringExtra("orderId");
        setTitleText("退款");

        // Must run first: it fetches the adapter that initListHelper's status view and
        // initLoadMore both use.
        initRecyclerView();

        initListHelper();
        initLoadMore();
        setupRefresh();

    }



    private void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.setListPresenter(new ItemHolder(R.layout.item_user_refund));
        binding.setItems(items);
        binding.executePendingBindings();
        // Read after executePendingBindings so the binding has already put its adapter on the
        // RecyclerView.
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
    }

    private void initListHelper() {
        listHelper = new PagingHelper<GetUserRefundResponse, OrderGoodsRefund>();
        // Starts at page 1 with 10 items per page; getStatusLayout runs at the end of this chain
        // and reads listHelper.getData(), so listHelper must already be assigned above.
        listHelper.setMessageView(this)
                .setMerger(this)
                .setReplaceMode(false)
                .setRefreshLayout(binding.swipeRefreshLayout)
                .setPage(1)
                .setPageSize(10)
                .setItems(items)
                .setStatusView(getStatusLayout());
    }


    public ViewStatus getStatusLayout() {
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(listHelper.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }

    private void initLoadMore() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                      @Override
                      public void onLoadMoreRequested() {
                          listHelper.loadMore(getPageLoader());
                      }
                  },
                binding.recyclerView);
        // Load-more starts switched off even though the listener is attached.
        adapter.setEnableLoadMore(false);
    }

    private Observable loadPage(int page, int pageSize) {
        return requestPage(page, pageSize);
    }

    /**
     * Used for pull-to-refresh and load-more; unlike createPageLoader it adds no loading
     * transformer.
     */
    public ListLoader<GetUserRefundResponse, OrderGoodsRefund> getPageLoader() {
        return (page, pageSize) -> loadPage(page, pageSize);
    }

    private Observable<GetUserRefundResponse> requestPage(int page, int pageSize) {
        GetUserRefundRequest getRefundRequest = new GetUserRefundRequest();
        getRefundRequest.pageIndex = page;
        getRefundRequest.pageSize = pageSize;
        getRefundRequest.orderId = orderId;
        // Runs on the network scheduler, is tied to this activity's DESTROY lifecycle event, and
        // the final map ensures merge never receives a null list.
        return api.getUserRefund(getRefundRequest)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(MyRefundActivity::ensureListNotNull);
    }

    private static GetUserRefundResponse ensureListNotNull(GetUserRefundResponse response) {
        // A null or empty list is replaced by a new ArrayList, so later code can iterate it
        // without a null check.
        if (!CollectionUtils.isNotEmpty(response.list)) {
            response.list = new ArrayList<>();
        }
        return response;
    }

    /**
     * Used only from onResume; wraps requestPage with the base class's loadingTransformer.
     */
    private ListLoader createPageLoader() {
        return new ListLoader<GetUserRefundResponse, OrderGoodsRefund>() {
            @Override
            public Observable<GetUserRefundResponse> loadData(int page, int pageSize) {
                return requestPage(page, pageSize).compose(loadingTransformer());
            }
        };
    }

    private <R extends IListResponse<T>, T> void setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listHelper.refresh(getPageLoader());
            }
        });
    }


    /**
     * Produces one RefundViewModel per refund, in the same order; an empty page yields an empty
     * list.
     */
    @Override
    public List<ItemNode> merge(List<OrderGoodsRefund> orderGoodsRefunds,
                                GetUserRefundResponse getUserRefundResponse) {
        List<ItemNode> itemViewModels = new ArrayList<>();
        for (int i = 0; i < orderGoodsRefunds.size(); i++) {
            itemViewModels.add(new RefundViewModel(orderGoodsRefunds.get(i)));
        }

        return itemViewModels;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Android calls onResume after onCreate, so this also performs the first load, and it runs
        // again whenever the user returns to the screen.
        listHelper.refresh(createPageLoader());
    }
}
