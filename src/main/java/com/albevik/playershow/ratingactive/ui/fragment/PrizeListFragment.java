/*
 * Shows a paged list of prize periods for the week or month ranking, picked by the type argument.
 * Setup follows the essay list: one PagingHelper, starting at page 1 with 20 per page, writes into
 * items, and loads start on first visibility, on swipe refresh or on status reload. loadPage sends
 * GetMonthPrizeListRequest when type is 1 and GetWeekPrizeListRequest otherwise, and passes each
 * response through ensureList. merge flattens each PrizePeriodBean into an optional cycle header
 * row, one rank row per entry, and filler nodes so each period reaches three rows.
 */
package com.albevik.playershow.ratingactive.ui.fragment;

import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.base.LazyLoadFragment;
import com.albevik.common.AttentionManager;
import com.albevik.databinding.PrizeListFragmentBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetMonthPrizeListRequest;
import com.albevik.network.request.GetWeekPrizeListRequest;
import com.albevik.network.response.GetPrizeListResponse;
import com.albevik.playershow.ratingactive.bean.PrizePeriodBean;
import com.albevik.playershow.ratingactive.viewmodel.RankItemViewModel;
import com.albevik.playershow.ratingactive.viewmodel.RankedItemViewModel;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.StatusView;
import com.albevik.ui.widget.LoadStatusFramLayout;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action0;

public class PrizeListFragment extends LazyLoadFragment
        implements PagingHelper.ItemMerger<PrizePeriodBean, GetPrizeListResponse> {
    private static int ITEM_RANK = 1;
    private static int ITEM_WEEK = 2;
    /**
     * With no initializer this is 0 by Java default, and it is the view type registered for the
     * item_prize_empty layout.
     */
    private static int ITEM_EMPTY;

    private PrizeListFragmentBinding binding;
    private LoadStatusFramLayout statusLayout;
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    /**
     * Holds one ItemHolder per view type, pairing a layout with its type id, and is passed to the
     * binding as headers; a new row type needs its holder added here.
     */
    private ObservableArrayList<ItemHolder> typedItems = new ObservableArrayList<>();
    private ItemHolder placeholderItem;
    private BaseQuickAdapter adapter;
    private PagingHelper pagingHelper;
    private int type;
    private AttentionManager presenter;

    public static PrizeListFragment newInstance(int type) {
        PrizeListFragment f = new PrizeListFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        f.setArguments(b);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView2 == null) {
            // Unlike the essay list, type is read only when the view is first created.
            type = getArguments().getInt("type", 0);
            presenter = new AttentionManager(this, activity);
            binding = PrizeListFragmentBinding.inflate(inflater, container, false);
            rootView2 = binding.getRoot();
            statusLayout = (LoadStatusFramLayout) rootView2.findViewById(R.id.fr_status);
            rootView2 = binding.getRoot();
            setupRefresh();
            setupPaging();
            setupRecycler();
            setupReload();
        }
        return rootView2;
    }

    private void setupReload() {
        statusLayout.setReloadListener(new StatusView.ReloadListener() {
            @Override
            public void onReload(int currentStatus) {
                // Clears the rows on screen so the reloaded first page does not follow them.
                items.clear();
                pagingHelper.refresh(pageLoader());
            }
        });
    }

    private void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Registers ITEM_RANK for item_rank and ITEM_WEEK for item_playshow_week, the types merge
        // gives rank rows and cycle header rows.
        typedItems.add(new ItemHolder(R.layout.item_rank, ITEM_RANK));
        typedItems.add(new ItemHolder(R.layout.item_playshow_week, ITEM_WEEK));
        typedItems.add(new ItemHolder(R.layout.item_prize_empty, ITEM_EMPTY));
        binding.setItems(items);
        binding.setHeaders(typedItems);
        binding.executePendingBindings();
        // Read after executePendingBindings so the bindings have already attached any adapter.
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
    }

    private void setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // refreshLoader skips the getItems() transform and the status 3 change
                        // that pageLoader adds.
                        pagingHelper.refresh(PrizeListFragment.this.refreshLoader());
                    }
                }
        );
    }

    private void setupPaging() {
        pagingHelper = new PagingHelper();
        pagingHelper.setMessageView(this)
                .setMerger(this)
                .setReplaceMode(false)
                .setRefreshLayout(binding.swipeRefresh)
                .setPage(1)
                .setPageSize(20)
                .setItems(items)
                .setStatusView(statusLayout);
    }

    private Observable<GetPrizeListResponse> loadPage(int page, int pageSize) {
        GetWeekPrizeListRequest request = new GetWeekPrizeListRequest();
        // Any type other than 1, including the default 0, takes the weekly request built above,
        // and type 1 takes the monthly one.
        if (type != 1) {
            return ServerApi.getInstance()
                    .request(request, GetPrizeListResponse.class)
                    .compose(MRxHelper.<GetPrizeListResponse>getNetScheduler())
                    .compose(MRxHelper.<GetPrizeListResponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                    .map(resp -> ensureList(resp));
        } else {
            return ServerApi.getInstance()
                    .request(new GetMonthPrizeListRequest(), GetPrizeListResponse.class)
                    .compose(MRxHelper.<GetPrizeListResponse>getNetScheduler())
                    .compose(MRxHelper.<GetPrizeListResponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                    .map(response -> {
                        return ensureList(response);
                    });
        }
    }

    /**
     * Sets list to a new empty ArrayList whenever CollectionUtils does not report getListData() as
     * non-empty; otherwise the response passes through unchanged.
     */
    private static GetPrizeListResponse ensureList(GetPrizeListResponse response) {
        if (!CollectionUtils.isNotEmpty(response.getListData())) {
            response.list = new ArrayList<>();
        }
        return response;
    }

    private Observable loadPageDelegate(int page, int pageSize) {
        return loadPage(page, pageSize);
    }

    public ListLoader<GetPrizeListResponse, PrizePeriodBean> refreshLoader() {
        return (page, pageSize) -> loadPageDelegate(page, pageSize);
    }

    private ListLoader pageLoader() {
        return new ListLoader<GetPrizeListResponse, PrizePeriodBean>() {
            @Override
            public Observable<GetPrizeListResponse> loadData(int page, int pageSize) {
                return PrizeListFragment.this.loadPage(page, pageSize)
                        .compose(getItems())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                statusLayout.setCurrentStatus(3);
                            }
                        });
            }
        };
    }


    @Override
    public List<ItemNode> merge(List<PrizePeriodBean> prizePeriodBeans, GetPrizeListResponse response) {
        List<ItemNode> itemNodes = new ArrayList<>();
        int totalSize = 0;
        for (int i = 0; i < prizePeriodBeans.size(); i++) {
            PrizePeriodBean prizePeriodBean = prizePeriodBeans.get(i);
            // No header row is added when cycle is empty, but the rank rows and fillers still are.
            if (!StringUtils.isEmpty(prizePeriodBean.cycle)) {
                itemNodes.add(new RankedItemViewModel(1, ITEM_WEEK, prizePeriodBean.cycle));
                totalSize++;
            }
            // Each period's list must be non-null, since its size is read directly.
            for (int j = 0; j < prizePeriodBean.list.size(); j++) {
                boolean isLastFour = false;
                // isLastFour is true for every type except 0, so monthly rows (type 1) get true
                // and weekly rows get false.
                if (type != 0) {
                    isLastFour = true;
                }

                // j + 1 is the entry's 1-based position within its period.
                itemNodes.add(new RankItemViewModel(prizePeriodBean.list.get(j), 1, ITEM_RANK, this, false, isLastFour, totalSize, j + 1, presenter));
                totalSize++;
            }
            // 每期不足 3 条时补空项
            for (int j = prizePeriodBean.list.size(); j < 3; j++) {
                itemNodes.add(new ItemNode(1));
                totalSize++;
            }
        }
        return itemNodes;
    }


    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The first page is requested on first visibility rather than in onCreateView.
        pagingHelper.refresh(pageLoader());
    }
}
