/*
 * Shows a paged two-column grid of goods that can be picked for a prize, and opens the address
 * screen with the pick. A PagingHelper is set up to start at page 1 with pages of 20. It uses this
 * activity as its merger and is given the items list that the data binding displays. onCreate, the
 * status view's reload and pull-to-refresh each call refresh with a ListLoader that fetches pages
 * through requestGoods. Tapping an item forwards the prize, the item's id and the callback key to
 * AddAddressPlayShowActivity and closes this screen.
 */
package com.albevik.playershow.ratingactive.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.ResultCallback;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.databinding.SelectProductlistBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetSelectGoodsRequest;
import com.albevik.network.response.GetSelectGoodsRespose;
import com.albevik.playershow.ratingactive.bean.PrizeBean;
import com.albevik.playershow.ratingactive.bean.SelectGoodsBean;
import com.albevik.playershow.ratingactive.viewmodel.SelectGoodsViewModel;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.StatusView;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.ui.widget.LoadStatusFramLayout;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action0;

public class SelectGoodsActivity extends BaseActivity implements PagingHelper.ItemMerger<SelectGoodsBean, GetSelectGoodsRespose> {
    private String unusedText;
    private SelectProductlistBinding binding;
    private PagingHelper<GetSelectGoodsRespose, SelectGoodsBean> pageLoader;
    private ItemHolder goodsAdapter;
    /**
     * Shared list: the binding displays it and pageLoader is given it, so clearing it empties the
     * grid.
     */
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    BaseQuickAdapter adapter = null;
    private LoadStatusFramLayout loadStatusLayout = null;
    private int goodsType;
    private PrizeBean prizeBean;
    private String callBackKey;

    public static void start(Context context, PrizeBean prizeBean, String callBackKey) {
        Intent intent = new Intent(context, SelectGoodsActivity.class);
        intent.putExtra("PrizeBean", prizeBean);
        intent.putExtra("callBackKey", callBackKey);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.select_productlist);
        prizeBean= (PrizeBean) getIntent().getSerializableExtra("PrizeBean");
        callBackKey=getIntent().getStringExtra("callBackKey");
        setTitleText("选多肉");
        loadStatusLayout = (LoadStatusFramLayout) binding.getRoot().findViewById(R.id.fr_status);
        // The description view inside the status layout is optional; when present, it is set to a
        // no-goods message.
        View emoptyDescView = loadStatusLayout.findViewById(R.id.tv_desc);
        if (emoptyDescView != null) {
            ((TextView) emoptyDescView).setText("没有相关商品");
        }
        // setupRecyclerView must run first because it fills adapter, which setEnableLoadMore and
        // buildLoadStatus use.
        setupRecyclerView();
        setupPager();
        setupEmptyState();
        // items is emptied before the first refresh, so the grid starts with no entries.
        items.clear();

        adapter.setEnableLoadMore(true);
        pageLoader.refresh(createLoader());
        setupRefresh();
        setupReloadListener();
        binding.imgToTop.setOnClickListener(v -> scrollToTop(v));
    }

    private void scrollToTop(View v) {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    private void setupReloadListener() {
        loadStatusLayout.setReloadListener(new StatusView.ReloadListener() {
            @Override
            public void onReload(int status) {
                // A reload clears the shown items first, then restarts paging from a fresh loader.
                items.clear();
                pageLoader.refresh(createLoader());
            }
        });
    }

    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        goodsAdapter = new ItemHolder(R.layout.item_select_product);
        binding.setListItems(items);
        binding.setListener(goodsAdapter);
        binding.executePendingBindings();
        // The adapter is read back from the RecyclerView only after executePendingBindings forces
        // the binding to apply. It is therefore the adapter that the binding installed.
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
    }

    private void setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh uses createPageLoader, which lacks the lifecycle binding and
                // status update that createLoader adds, and it does not clear items first.
                pageLoader.refresh(createPageLoader());
            }
        });
    }


    private void setupPager() {
        // Replace mode is off and numbering starts at page 1. setMerger(this) routes the
        // conversion of loaded beans to merge below.
        pageLoader = new PagingHelper();
        pageLoader.setMessageView(this)
                .setMerger(this)
                .setReplaceMode(false)
                .setRefreshLayout(binding.swipeRefresh)
                .setPage(1)
                .setPageSize(20)
                .setItems(items)
                .setStatusView(loadStatusLayout);
    }

    /**
     * Builds a list status from the adapter and the pager's data, with separate layouts for a
     * network error and for no data.
     */
    public ViewStatus buildLoadStatus() {
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(pageLoader.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }


    /**
     * Requests one page of goods of goodsType and switches threads with the network scheduler. It
     * ends the stream on the DESTROY lifecycle event and normalises the list through
     * filterNullList.
     */
    private Observable<GetSelectGoodsRespose> requestGoods(int pageIndex, int pageSize) {
        GetSelectGoodsRequest request = new GetSelectGoodsRequest();
        request.pageIndex = pageIndex;
        request.pageSize = pageSize;
        request.type = goodsType;
        return ServerApi.getInstance().request(request, GetSelectGoodsRespose.class).compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(respose -> filterNullList(respose));
    }

    /**
     * Replaces a list that fails isNotEmpty with a new empty ArrayList and returns the same
     * response, so later steps always have a list to iterate.
     */
    private static GetSelectGoodsRespose filterNullList(GetSelectGoodsRespose respose) {
        if (!CollectionUtils.isNotEmpty(respose.list))
            respose.list = new ArrayList<>();
        return respose;

    }


    private Observable loadPage(int pageIndex, int pageSize) {
        return requestGoods(pageIndex, pageSize);
    }

    public ListLoader<GetSelectGoodsRespose, SelectGoodsBean> createPageLoader() {
        return (pageIndex, pageSize) -> loadPage(pageIndex, pageSize);
    }

    /**
     * Unlike createPageLoader, this loader adds bindToLifecycle and sets the status layout to
     * status 3 each time a request is subscribed.
     */
    private ListLoader createLoader() {
        return new ListLoader<GetSelectGoodsRespose, SelectGoodsBean>() {
            @Override
            public Observable<GetSelectGoodsRespose> loadData(int page, int pageSize) {
                return requestGoods(page, pageSize)
                        .compose(bindToLifecycle())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                loadStatusLayout.setCurrentStatus(3);
                            }
                        });
            }
        };
    }

    /**
     * Builds a fresh list of view models, one per bean in oldData and in the same order, each with
     * type 1 and goodsSelectListener. An empty oldData yields an empty list.
     */
    @Override
    public List<ItemNode> merge(List<SelectGoodsBean> oldData, GetSelectGoodsRespose newData) {
        List<ItemNode> newDatas = new ArrayList<>();
        for (int i = 0; i < oldData.size(); i++) {
            newDatas.add(new SelectGoodsViewModel(1, oldData.get(i), goodsSelectListener));
        }

        return newDatas;
    }

    /**
     * Runs when an item is chosen. It passes the prize, the bean's id as the goods id, and
     * callBackKey to the address screen, then finishes so that going back skips this picker.
     */
    private ResultCallback<SelectGoodsBean> goodsSelectListener = new ResultCallback<SelectGoodsBean>() {
        @Override
        public void onResult(SelectGoodsBean obj) {

            AddAddressPlayShowActivity.start(SelectGoodsActivity.this,prizeBean,obj.getId(),callBackKey);
            SelectGoodsActivity.this.finish();
        }
    };

    private void setupEmptyState() {

    }
}
