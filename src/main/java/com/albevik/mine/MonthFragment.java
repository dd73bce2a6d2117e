/*
 * Shows the shop account entries of one period chosen in AccountSellActivity, headed by a row with
 * that period's income and spending totals. Each load first fetches the period totals into
 * timeResponse, then pages the entries (20 per page, from page 1) through PagingHelper, which
 * passes each page to merge to be turned into rows. merge puts the totals row in front only while
 * items is empty, so reload clears items and timeResponse before fetching. A scroll listener keeps
 * the header strip showing the month and totals of the first visible row.
 */
package com.albevik.mine;

import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.base.LazyLoadFragment;
import com.albevik.base.TabItem;
import com.albevik.databinding.SellAccountDetailBinding;
import com.albevik.data.bean.AccountDetail;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.mine.accountinfo.AccountDetailViewModel;
import com.albevik.mine.accountinfo.TitleItemViewModel;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.ErrorAction;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetAccountByTimeRequest;
import com.albevik.network.request.GetShopAccountDetailRequest;
import com.albevik.network.response.GetAccountByTimeResponse;
import com.albevik.network.response.GetAccountDetailResponse;
import com.albevik.ui.Cancelable;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.MoneyFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class MonthFragment extends LazyLoadFragment implements PagingHelper.ItemMerger<AccountDetail, GetAccountDetailResponse> {
    protected SellAccountDetailBinding binding;
    public ObservableArrayList<ItemHolder> itemHolders = new ObservableArrayList<>();
    protected BaseQuickAdapter adapter;
    protected AdapterNotifier notifier;
    protected ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    protected PagingHelper<GetAccountDetailResponse, AccountDetail> pagingHelper;
    protected TabItem selectedTab = null;
    /**
     * Holds the period (start and end time) and its label; it must be set before the view is
     * created, because reload reads callBack.startTime and endTime.
     */
    protected AccountSellActivity.CallBackBean callBack;
    /**
     * Indices of the title rows in items, rebuilt by every merge; findAdjacentValue steps through
     * them.
     */
    protected List<Integer> positions = new ArrayList<>();
    protected int currentValue;
    protected int pendingPosition;
    protected int headerHeight;
    private int firstVisiblePosition;
    /**
     * Totals of the current period; null means they must be fetched before the next page is
     * requested.
     */
    private GetAccountByTimeResponse timeResponse;

    public void setCallBack(AccountSellActivity.CallBackBean callBack) {
        this.callBack = callBack;
    }

    /**
     * Swaps the period and reloads at once only if the view already exists; otherwise the reload
     * in onCreateView picks up the new period.
     */
    public void updateCallBack(AccountSellActivity.CallBackBean callBackBean) {
        this.callBack = callBackBean;
        if (pagingHelper != null && rootView2 != null) {
            timeResponse = null;
            reload();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated and wired only once and rootView2 is reused afterwards, but every
        // call still falls through to the reload below.
        if (rootView2 == null) {
            binding = SellAccountDetailBinding.inflate(inflater, container, false);
            rootView2 = binding.getRoot();
            initRecyclerView();
            initAdapter();
            initPaging();
            // The notifier wraps the recycler adapter and is given to each title row as its click
            // listener.
            notifier = new AdapterNotifier(binding.recyclerView.getAdapter());
            initScrollListener();
            binding.refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    reload();
                }
            });
        }
        timeResponse = null;
        reload();
        return rootView2;
    }

    private void loadMoreData() {
        if (timeResponse != null) {
            pagingHelper.loadMore(createListLoader());
        } else {
            // Totals are missing, for example after a failed or cancelled fetch, so they are
            // fetched first; on failure the adapter marks the load-more as failed.
            requestAccountByTime().subscribe(new Action1<GetAccountByTimeResponse>() {
                @Override
                public void call(GetAccountByTimeResponse getAccountByTimeResponse) {
                    pagingHelper.loadMore(createListLoader());

                }
            }, new ErrorAction(activity) {
                @Override
                public void call(Throwable throwable) {
                    super.call(throwable);
                    adapter.loadMoreFail();
                }
            });
        }
    }

    /**
     * Clearing items here makes the next merge add the totals row; pagingHelper.refresh starts
     * only after the totals arrive, so merge can read timeResponse.month.
     */
    private void reload() {
        timeResponse = null;
        items.clear();
        requestAccountByTime().subscribe(new Action1<GetAccountByTimeResponse>() {
            @Override
            public void call(GetAccountByTimeResponse getAccountByTimeResponse) {
                pagingHelper.refresh(createLoader());
            }
        }, new ErrorAction(activity) {
            @Override
            public void call(Throwable throwable) {
                super.call(throwable);
                // Stops the pull-to-refresh spinner, which would otherwise keep turning after the
                // error.
                binding.refreshView.setRefreshing(false);
            }
        });
    }

    private Observable<GetAccountByTimeResponse> requestAccountByTime() {
        GetAccountByTimeRequest request = new GetAccountByTimeRequest();
        request.beginTime = callBack.startTime;
        request.endTime = callBack.endTime;
        return ServerApi.getInstance()
                .request(request, GetAccountByTimeResponse.class)
                .compose(bindCancelableDialog(new Cancelable() {
                    @Override
                    public void cancel() {
                        resetState();
                    }
                }))
                .map(new Func1<GetAccountByTimeResponse, GetAccountByTimeResponse>() {
                    @Override
                    public GetAccountByTimeResponse call(GetAccountByTimeResponse response) {
                        // Stored as a side effect of the stream, so loadMoreData can tell whether
                        // the totals are already there.
                        timeResponse = response;
                        return response;
                    }
                });
    }

    protected void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Layout item_sell_account_header is registered as row type 0 and
        // item_sell_account_content as row type 1.
        itemHolders.add(new ItemHolder(R.layout.item_sell_account_header, 0));
        itemHolders.add(new ItemHolder(R.layout.item_sell_account_content, 1));

        binding.setMoreItems(itemHolders);
        binding.setItems(items);

        binding.executePendingBindings();
    }

    protected void initScrollListener() {
        // Measuring with 0, which is MeasureSpec.UNSPECIFIED, gives the strip's natural height
        // before layout has run.
        binding.reFlow.measure(0, 0);
        headerHeight = binding.reFlow.getMeasuredHeight();

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Returns early while there are no rows or no title positions yet, because the
                // strip would have nothing to show.
                if (items.size() == 0 || positions.size() == 0) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                updateSelectedTab(firstVisiblePosition);
            }
        });
    }

    private void updateSelectedTab(int position) {
        if (!CollectionUtils.isValidIndex(items, position)) {
            return;
        }
        // The cast requires every row in items to be a TabItem, which covers both title rows and
        // entry rows.
        selectedTab = (TabItem) items.get(position);
        binding.tvMonth.setText(selectedTab.getKey());
        binding.tvInputShow.setText(selectedTab.getTitle());
        binding.outputShow.setText(selectedTab.getSubtitle());
    }

    protected void initAdapter() {
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        RecyclerView recyclerView = binding.recyclerView;
        adapter.setOnLoadMoreListener(this::loadMoreData, recyclerView);
    }

    @Override
    public void markLoaded() {
        // pagingHelper is null until the view is created; a reload happens only when
        // onFirstVisible returns false.
        if (pagingHelper != null && !pagingHelper.onFirstVisible()) {
            reload();
        }

    }

    // returns the entry next to (offset > 0) or before currentValue in positions
    protected int findAdjacentValue(int offset) {
        // If currentValue is not in positions, the search starts from index 0. With positions [0,
        // 5, 9] and currentValue 5, offset 1 gives 9 and offset -1 gives 0; with currentValue 9
        // and offset 1 the index runs past the end, so 9 is returned. An offset of 0 steps
        // backward.
        int index = 0;
        for (int i = 0; i < positions.size(); i++) {
            if (currentValue == positions.get(i)) {
                index = i;
                break;
            }
        }

        if (offset > 0) {
            index++;
        } else {
            index--;
        }
        if (index < 0) {
            index = 0;
        }

        if (positions.size() <= index) {
            return currentValue;
        }

        return positions.get(index);
    }

    protected void initPaging() {
        pagingHelper = new PagingHelper<>();
        pagingHelper.setMessageView((PageView) this)
                .setMerger(this)
                .setAdapter(adapter)
                .setReplaceMode(true)
                .setRefreshLayout(binding.refreshView)
                .setPage(1)
                .setPageSize(20)
                .setItems(items)
                .setNotifyListener(new PagingHelper.NotifyListener() {
                    // After each list update, the strip is refreshed from the last first-visible
                    // position so that it matches the new rows.
                    @Override
                    public void onNotifyListener() {
                        updateSelectedTab(firstVisiblePosition);
                    }
                })
                .setStatusView(createStatusLayout());
    }

    public ViewStatus createStatusLayout() {
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(pagingHelper.getItems())
                .setNetError(R.layout.normal_nodata_show)
                .setNoDataDesc("您还没有相关的记录")
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }

    protected ListLoader<GetAccountDetailResponse, AccountDetail> createListLoader() {
        // The load-more loader uses the plain request, while the refresh loader below also applies
        // getItems().
        return this::requestDetail;
    }

    protected ListLoader createLoader() {
        return new ListLoader<GetAccountDetailResponse, AccountDetail>() {
            @Override
            public Observable<GetAccountDetailResponse> loadData(int page, int pageSize) {
                return requestDetail(page, pageSize)
                        .compose(getItems());
            }
        };
    }

    protected Observable<GetAccountDetailResponse> requestDetail(int page, int pageSize) {
        GetShopAccountDetailRequest request = buildRequest(page, pageSize);
        return ServerApi.getInstance()
                .request(request, GetAccountDetailResponse.class)
                .compose(MRxHelper.main())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(response -> ensureList(response));
    }

    private static GetAccountDetailResponse ensureList(GetAccountDetailResponse response) {
        // A null or empty list is replaced by an empty one, so merge and PagingHelper never
        // receive a null list.
        if (!CollectionUtils.isNotEmpty(response.list)) {
            response.list = new ArrayList<>();
        }

        return response;
    }

    protected GetShopAccountDetailRequest buildRequest(int page, int pageSize) {
        GetShopAccountDetailRequest request = new GetShopAccountDetailRequest();
        request.pageIndex = page;
        request.pageSize = pageSize;
        request.beginTime = callBack.startTime;
        request.endTime = callBack.endTime;
        request.inType = 0; // all entries: callBack.type is the period kind, not an income/spending filter
        return request;
    }

    @Override
    public List<ItemNode> merge(List<AccountDetail> details, GetAccountDetailResponse response) {
        List<ItemNode> nodes = new ArrayList<>();
        // Positions are rebuilt from scratch, so after a later page they hold only that page's
        // title rows.
        positions.clear();
        String title = callBack.getTime();
        String subtitle = "";
        String rightlabel = "";
        // An empty page yields a single title row with zero income and zero withdrawals and leaves
        // the strip's visibility unchanged.
        if (!CollectionUtils.isNotEmpty(details)) {
            positions.add(0);
            subtitle = MoneyFormatter.formatIncome(0);
            rightlabel = MoneyFormatter.formatWithdraw(0);
            TitleItemViewModel viewModel = new TitleItemViewModel(title);
            viewModel.rightText = rightlabel;
            viewModel.subtitle = subtitle;
            viewModel.clickListener = notifier;
            nodes.add(viewModel);
            return nodes;
        }

        // items is empty only on the first page after reload, so the totals row appears once, at
        // the top; later pages add entries only, and those entries carry an empty subtitle and
        // right label.
        if (items.size() == 0) {
            positions.add(0);
            subtitle = MoneyFormatter.formatIncome(timeResponse.month.income);
            rightlabel = MoneyFormatter.formatWithdraw(timeResponse.month.expenditure);
            TitleItemViewModel titleItemViewModel = new TitleItemViewModel(title);
            titleItemViewModel.rightText = rightlabel;
            titleItemViewModel.subtitle = subtitle;
            titleItemViewModel.clickListener = notifier;
            nodes.add(titleItemViewModel);
        }

        final int size = details.size();
        Calendar calendar = Calendar.getInstance();
        for (int index = 0; index < size; index++) {
            AccountDetail detail = details.get(index);
            calendar.setTime(detail.createTime);
            // Calendar.MONTH counts from 0, so an entry created in March gives 2 + 1 = 3.
            int month = calendar.get(Calendar.MONTH) + 1;
            AccountDetailViewModel model = new AccountDetailViewModel(detail);
            model.monthLabel = title;
            model.month = month;
            model.subtitle = subtitle;
            model.rightLabel = rightlabel;
            nodes.add(model);
        }
        binding.reFlow.setVisibility(CollectionUtils.isNotEmpty(details) ? View.VISIBLE : View.GONE);

        return nodes;
    }
}
