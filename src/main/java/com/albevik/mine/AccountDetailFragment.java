/*
 * Shows a paged list of account entries grouped under month headers, with a bar at the top that
 * mirrors the labels of the first visible row. Each load first fetches per-month income and
 * spending totals into monthAccounts. It then hands paging to PagingHelper, which calls back into
 * merge to turn each page of AccountDetail into header and detail nodes. merge needs monthAccounts
 * and returns no nodes while it is empty. headerPositions, lastMonth and the last total strings
 * carry over between pages and reset when items is empty. The scroll listener and the helper's
 * notify listener both call bindHeader, so the bar follows scrolling and each load.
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
import com.albevik.DateLabelUtils;
import com.albevik.R;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.base.LazyLoadFragment;
import com.albevik.base.TabItem;
import com.albevik.data.bean.AccountDetail;
import com.albevik.databinding.SellAccountDetailBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.mine.accountinfo.AccountDetailViewModel;
import com.albevik.mine.accountinfo.TitleItemViewModel;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.MonthAccountBean;
import com.albevik.network.okgo.ErrorAction;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetAllAccountMonthRequest;
import com.albevik.network.request.GetShopAccountDetailRequest;
import com.albevik.network.response.GetAccountDetailResponse;
import com.albevik.network.response.GetAllAccountMonthResponse;
import com.albevik.ui.Cancelable;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.MoneyFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class AccountDetailFragment extends LazyLoadFragment implements PagingHelper.ItemMerger<AccountDetail, GetAccountDetailResponse> {
    protected SellAccountDetailBinding binding;
    protected BaseQuickAdapter adapter;
    protected ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    protected PagingHelper<GetAccountDetailResponse, AccountDetail> pagingHelper;
    protected AdapterNotifier notifier;
    public ObservableArrayList<ItemHolder> itemTypes = new ObservableArrayList<>();
    protected TabItem selectedHeader = null;
    /**
     * Indices into items where month header nodes sit, in ascending order because pages only
     * append.
     */
    protected List<Integer> headerPositions = new ArrayList<>();
    protected int headerHeight;
    /**
     * Created in onCreateView with type TYPE_NORMAL; its startTime and endTime become the
     * request's time range in buildRequest.
     */
    protected AccountSellActivity.CallBackBean filter;
    protected int currentMonth;
    /**
     * Month (1 to 12) of the last row merged, kept across pages so that a page continuing the same
     * month adds no new header; -1 forces a header.
     */
    private int lastMonth;
    /**
     * Last first-visible position seen by the scroll listener, reused by the notify listener to
     * rebind the bar after a load.
     */
    private int firstVisiblePosition;
    /**
     * Formatted income and spending of the current month, carried across pages so detail rows on a
     * later page get the same labels as their header.
     */
    private String lastInputStr = "";
    private String lastOutputStr = "";

    /**
     * Keyed by "yyyy-MM" strings; filled as a side effect of requestAccountMonths and read in
     * merge.
     */
    private Map<String, MonthAccountBean> monthAccounts;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView2 survives view recreation, so the binding, adapter and paging helper are built
        // only once.
        if (rootView2 == null) {
            binding = SellAccountDetailBinding.inflate(inflater, container, false);
            filter = new AccountSellActivity.CallBackBean();
            filter.type = AccountSellActivity.CallBackBean.TYPE_NORMAL;
            rootView2 = binding.getRoot();
            initRecycler();
            // initAdapter reads the adapter off the RecyclerView after initRecycler has run the
            // bindings, and initLoader passes that adapter to PagingHelper, so the order of these
            // three calls matters.
            initAdapter();
            initLoader();

            // The same adapter is given to every header node as its click listener through merge.
            notifier = new AdapterNotifier(binding.recyclerView.getAdapter());
            initScrollListener();
            binding.refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshData();
                }
            });
        }
        // A first or emptied view loads at once; a view that already holds rows is shown as is.
        if(!CollectionUtils.isNotEmpty(items)){
            refreshData();
        }
        return rootView2;
    }

    /**
     * Load-more path: month totals are fetched only when none are cached, then the next page is
     * requested without the extra transform that refresh uses.
     */
    private void loadMonthsThenPage() {
        if(CollectionUtils.isNotEmpty(monthAccounts)) {
            pagingHelper.loadMore(createLoaderCallback());
        } else {
            requestAccountMonths().subscribe(new Action1() {
                @Override
                public void call(Object value) {
                    onMonthsLoaded((GetAllAccountMonthResponse) value);
                }

                public void onMonthsLoaded(GetAllAccountMonthResponse resp) {
                    pagingHelper.loadMore(createLoaderCallback());
                }
            }, new ErrorAction(activity) {
                @Override
                public void call(Throwable throwable) {
                    super.call(throwable);
                    // Marks the footer as failed so the adapter can offer another load-more
                    // attempt.
                    adapter.loadMoreFail();
                }
            });
        }
    }

    /**
     * Refresh always re-fetches the month totals before restarting paging, so headers show current
     * sums.
     */
    private void refreshData() {
        requestAccountMonths().subscribe(new Action1() {
            @Override
            public void call(Object value) {
                onMonthsLoaded((GetAllAccountMonthResponse) value);
            }

            public void onMonthsLoaded(GetAllAccountMonthResponse resp) {
                pagingHelper.refresh(createPageLoader());
            }
        }, new ErrorAction(activity) {
            @Override
            public void call(Throwable throwable) {
                super.call(throwable);
                // Stops the swipe spinner, because on this path paging never starts and so cannot
                // stop it.
                binding.refreshView.setRefreshing(false);
            }
        });

    }

    private Observable<GetAllAccountMonthResponse> requestAccountMonths() {
        // Runs under a cancelable dialog; cancelling it calls resetState instead of continuing to
        // paging.
        return ServerApi.getInstance().request(new GetAllAccountMonthRequest(), GetAllAccountMonthResponse.class).compose(bindCancelableDialog(new Cancelable(){
            @Override
            public void cancel() {
                resetState();
            }
        })).map(new Func1<GetAllAccountMonthResponse, GetAllAccountMonthResponse>() {
            @Override
            public GetAllAccountMonthResponse call(GetAllAccountMonthResponse resp) {
                // Stores the totals before any subscriber runs, so merge can find them when the
                // first page arrives.
                monthAccounts = resp.toMap();
                return resp;
            }
        });
    }

    protected void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two row layouts registered with type ids 0 and 1: month header and entry content.
        itemTypes.add(new ItemHolder(R.layout.item_sell_account_header, 0));
        itemTypes.add(new ItemHolder(R.layout.item_sell_account_content, 1));
        binding.setMoreItems(itemTypes);
        binding.setItems(items);
        binding.executePendingBindings();
    }

    protected void initScrollListener() {

        // A spec of 0 means UNSPECIFIED with size 0, so this measures the bar at its natural
        // height before layout.
        binding.reFlow.measure(0,0);
        headerHeight = binding.reFlow.getMeasuredHeight();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nothing to mirror until there are rows and at least one header.
                if (items.size() == 0 || headerPositions.size() == 0) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                bindHeader(firstVisiblePosition);
            }
        });
    }

    protected void initAdapter() {
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        // Load-more calls always go through loadMonthsThenPage, so a page is never merged before
        // month totals exist.
        adapter.setOnLoadMoreListener(() -> onLoadMore(), binding.recyclerView);
    }

    private void onLoadMore() {
        loadMonthsThenPage();
    }

    @Override
    public void markLoaded() {
        // Refreshes only when the helper's onFirstVisible returns false; a helper not yet created
        // is skipped.
        if(pagingHelper != null && !pagingHelper.onFirstVisible()) {
            pagingHelper.refresh(createPageLoader());
        }
    }
    /**
     * Finds currentMonth in headerPositions (index 0 if absent), steps one entry in the direction
     * of dir's sign, and clamps at 0. With [0, 5, 12] and currentMonth 5, dir 1 gives 12 and dir
     * -1 gives 0. With currentMonth 12 and dir 1 the index runs past the end, so 12 comes back
     * unchanged.
     */
    protected int findAdjacentHeader(int dir){
        int pos = 0;
        for(int i = 0;i < headerPositions.size();i++) {
            if(currentMonth == headerPositions.get(i).intValue()) {
                pos = i;
                break;
            }
        }
        if(dir > 0) {
            pos = pos + 1;
        } else {
            pos = pos - 1;
        }
        if(pos < 0) {
            pos = 0;
        }
        if(headerPositions.size() <= pos) {
            return currentMonth;
        }
        return headerPositions.get(pos);
    }

    /**
     * Returns the first header index strictly greater than x, or -1. With [0, 5, 12], x of 5 gives
     * 12 and x of 12 gives -1.
     */
    public int findNextHeaderAfter(int x){
        for(int i = 0;i < headerPositions.size();i++) {
            if(x < headerPositions.get(i).intValue()){
                return headerPositions.get(i).intValue();
            }
        }
        return -1;
    }

    protected void initLoader() {
        pagingHelper = new PagingHelper<>();
        pagingHelper
                .setMessageView(this)
                .setMerger(this)
                .setAdapter(adapter)
                .setRefreshLayout(binding.refreshView)
                .setPage(1)
                .setPageSize(20)
                .setItems(items)
                .setNotifyListener(new PagingHelper.NotifyListener() {
                    @Override
                    public void onNotifyListener() {
                        bindHeader(firstVisiblePosition);
                    }
                })
                .setStatusView(createStatusLayout());
    }

    private void bindHeader(int i) {
        // Invalid positions, such as -1 from an empty layout, leave the bar unchanged.
        if (!CollectionUtils.isValidIndex(items, i)) {return;}

        selectedHeader = (TabItem) items.get(i);
        binding.tvMonth.setText(selectedHeader.getKey());
        binding.tvInputShow.setText(selectedHeader.getTitle());
        binding.outputShow.setText(selectedHeader.getSubtitle());
    }

    public ViewStatus createStatusLayout() {
        // Called while initLoader builds its chain; pagingHelper is already assigned, so the
        // layout shares its data list.
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(pagingHelper.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setNoDataDesc("您还没有相关的记录")
                .setPserionNoData(R.layout.new_nodata)
                .builder();

    }

    private Observable requestPage(int page, int size) {
        return requestDetailPage(page, size);
    }

    /**
     * Loader for load-more: raw pages, merged by merge.
     */
    protected ListLoader<GetAccountDetailResponse, AccountDetail> createLoaderCallback() {
        return (pageIndex, pageSize) -> requestPage(pageIndex, pageSize);
    }

    /**
     * Loader for refresh: the same request with the getItems() transform applied.
     */
    protected ListLoader createPageLoader() {
        return new ListLoader<GetAccountDetailResponse, AccountDetail>() {

            @Override
            public Observable<GetAccountDetailResponse> loadData(int pageIndex, int pageSize) {
                return requestDetailPage(pageIndex, pageSize).compose(getItems());
            }
        };
    }

    protected Observable<GetAccountDetailResponse> requestDetailPage(int page, int size) {
        GetShopAccountDetailRequest request = buildRequest(page, size);
        // Delivers on the main thread and is unsubscribed on DESTROY; a null or empty list is
        // replaced by an empty list, so merge can loop over it without a null check.
        return ServerApi.getInstance().request(request, GetAccountDetailResponse.class)
                .compose(MRxHelper.main())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(resp -> filterEmptyList(resp));
    }

    private static GetAccountDetailResponse filterEmptyList(GetAccountDetailResponse resp) {
        if (!CollectionUtils.isNotEmpty(resp.list)) {
            resp.list = new ArrayList<>();
        }
        return resp;
    }

    protected GetShopAccountDetailRequest buildRequest(int page, int size) {
        GetShopAccountDetailRequest request = new GetShopAccountDetailRequest();
        request.pageIndex = page;
        request.pageSize = size;
        request.beginTime = filter.startTime;
        request.endTime = filter.endTime;
        // A value of 0 asks for every entry, whatever the filter holds.
        request.inType = 0; // all entries: filter.type is the period kind, not an income/spending filter
        return request;
    }

    @Override
    public List<ItemNode> merge(List<AccountDetail> srcList, GetAccountDetailResponse pageData) {
        if(!CollectionUtils.isNotEmpty(monthAccounts)){
            return new ArrayList<ItemNode>();
        }
        // An empty items means a fresh load, so header tracking starts over.
        if(!CollectionUtils.isNotEmpty(items)) {
            lastMonth = -1;
            // Holds indices into the whole list and is rebuilt on every fresh load.
            headerPositions.clear();
        }
        ArrayList<ItemNode> nodes = new ArrayList<ItemNode>();

        Calendar calendar = Calendar.getInstance();
        String inputStr = lastInputStr;String outputStr = lastOutputStr;
        for(int i = 0; i < srcList.size(); i ++){

            AccountDetail src = srcList.get(i);
            calendar.setTime(src.createTime);
            int month = calendar.get(Calendar.MONTH) + 1;

            // A header goes in each time the month changes. With lastMonth -1 and rows dated Mar
            // 5, Mar 2 and Feb 28, the nodes are "3月", two details, "2月" and one detail, and
            // headerPositions gains items.size() and items.size() + 3.
            if (lastMonth != month) {
                String monthStr = DateLabelUtils.formatDate(calendar.getTime().getTime(), "yyyy-MM");
                // Totals are looked up by the row's year and month, formatted as in the month
                // response's keys.
                MonthAccountBean monthData = this.monthAccounts.get(monthStr);

                TitleItemViewModel tivm = new TitleItemViewModel((month)+ "月");
                inputStr = MoneyFormatter.formatIncome(monthData.income);
                outputStr = MoneyFormatter.formatWithdraw(monthData.expenditure);
                // The header shows spending on the right and income as subtitle; detail rows below
                // copy the same two strings.
                tivm.rightText = outputStr;
                tivm.subtitle = inputStr;
                tivm.clickListener = notifier;

                nodes.add(tivm);
                // Index in the full list once these nodes are appended: the rows already shown
                // plus this node's place in the page.
                headerPositions.add(items.size() + nodes.size() - 1);
                lastMonth = month;
                lastInputStr = inputStr;
                lastOutputStr = outputStr;
            }

            AccountDetailViewModel model = new AccountDetailViewModel(src);
            model.rightLabel = outputStr;
            model.subtitle = inputStr;
            model.month = month;
            nodes.add(model);
        }
        // The bar is shown only when this page had rows.
        binding.reFlow.setVisibility(CollectionUtils.isNotEmpty(srcList) ? View.VISIBLE : View.GONE);
        return nodes;
    }
}
