/*
 * Shows a paged list of group buys fetched from ServerApi, filtered by the "Name" argument, which
 * is sent as likeName. A PagingHelper drives the first load, pull-to-refresh and load-more. The
 * helper fills the shared items list through merge, which wraps each entry in a GroupBuyItem and
 * drops any whose 48-hour window has already passed. Each item gets the same list, adapter
 * notifier and scroll-idle check, so it can remove itself when its countdown ends. When scrolling
 * settles, removeExpiredItems prunes any rows that ended in the meantime. sortByPrice and
 * sortByTime reorder the same list in place.
 */
package com.albevik.groupbuying;

import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.base.LazyLoadFragment;
import com.albevik.databinding.GroupBuyBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.ErrorAction;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetGroupBuyListRequest;
import com.albevik.network.response.GetGroupBuyListResponse;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func2;

public class GroupBuyFragment extends LazyLoadFragment implements SortableGroupBuy,
        PagingHelper.ItemMerger<GetGroupBuyListResponse.GroupBuyList, GetGroupBuyListResponse> {

    /**
     * Bound to the RecyclerView through the binding and handed to every GroupBuyItem, so item
     * removals and sorts show directly in the list.
     */
    public ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    private GroupBuyBinding binding;
    private PagingHelper<GetGroupBuyListResponse, GetGroupBuyListResponse.GroupBuyList> pageHelper;
    private ItemHolder itemConfig = new ItemHolder(R.layout.group_buy_item);
    private BaseQuickAdapter adapter;
    private String searchName;

    /**
     * The name may be null, as the container passes; it is read back in onCreateView and used as
     * the request's likeName.
     */
    public static GroupBuyFragment newInstance(String name) {
        GroupBuyFragment f = new GroupBuyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Name",name);
        f.setArguments(bundle);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here: the adapter comes from initRecyclerView, initPageHelper needs it,
        // and initLoadMore needs both. The first refresh uses createDataLoader, while
        // pull-to-refresh uses pageLoader.
        if (rootView2 == null) {
            binding = GroupBuyBinding.inflate(inflater, container, false);
            searchName = getArguments().getString("Name");
            Log.i("GroupBuyFragment","类型名称重创建"+searchName);
            initRecyclerView();
            initPageHelper();
            initLoadMore();
            pageHelper.refresh(createDataLoader());
            binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    pageHelper.refresh(pageLoader());
                }
            });
            bindListeners();
            rootView2 = binding.getRoot();
        }
        // Recreated on every onCreateView call; it reports true only while the list is not
        // scrolling, and merge copies it into each item.
        scrollIdleCheck = new Func0<Boolean>() {
            @Override
            public Boolean call() {
                return binding.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;
            }
        };
        return rootView2;
    }

    private void scrollToTop(View v) {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.setItems(items);
        binding.setItem(itemConfig);
        binding.executePendingBindings();
        // executePendingBindings runs first so the adapter set by the binding is in place before
        // it is read; the cast assumes it is a BaseQuickAdapter.
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        adapterHelper = new AdapterNotifier(adapter);
    }

    private void initPageHelper() {
        pageHelper = new PagingHelper<>();
        // pageHelper is assigned before this chain because createStatusLayout reads
        // pageHelper.getData(). Paging starts at page 1 with 10 rows per page in replace mode, and
        // every notify redraws the whole adapter.
        pageHelper.setMessageView(this).setMerger(this).setAdapter(adapter)
                .setReplaceMode(true).setRefreshLayout(binding.refreshLayout)
                .setPage(1).setPageSize(10).setItems(items)
                .setStatusView(createStatusLayout()).setNotifyListener(new PagingHelper.NotifyListener() {
            @Override
            public void onNotifyListener() {
                adapterHelper.notifyAllChanged();
            }
        });
    }

    public ViewStatus createStatusLayout() {
        return new ListLoadStatusLayout.Builder().setBaseQuickAdapter(adapter).setList(pageHelper.getData())
                .setNetError(R.layout.normal_nodata_show).setPserionNoData(R.layout.new_nodata).builder();
    }

    private void initLoadMore() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageHelper.loadMore(pageLoader());

            }
        }, binding.recyclerView);
        // Load-more starts disabled; when triggered, its listener asks the helper for the next
        // page through pageLoader.
        adapter.setEnableLoadMore(false);
    }

    private Observable fetchPage(int page, int pageSize) {
        return loadPage(page, pageSize);
    }

    public ListLoader<GetGroupBuyListResponse, GetGroupBuyListResponse.GroupBuyList> pageLoader() {
        return (page, pageSize) -> fetchPage(page, pageSize);
    }

    /**
     * Differs from pageLoader only in also composing the inherited getItems() transformer; it is
     * used just for the first load.
     */
    private ListLoader createDataLoader() {
        return new ListLoader<GetGroupBuyListResponse, GetGroupBuyListResponse.GroupBuyList>() {

            @Override
            public Observable<GetGroupBuyListResponse> loadData(int page, int pageSize) {
                return loadPage(page, pageSize).compose(getItems());
            }
        };
    }

    /**
     * The request is bound to the DESTROY lifecycle event and run on the network scheduler, and
     * its list is normalised before paging sees it.
     */
    private Observable<GetGroupBuyListResponse> loadPage(int page, int pageSize) {

        GetGroupBuyListRequest request = buildRequest(page, pageSize);
        Log.i("GroupBuyFragment","类型名称"+searchName);
        return ServerApi.getInstance().request(request, GetGroupBuyListResponse.class)
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject())).compose(MRxHelper.getNetScheduler())
                .map(getGroupBuyListResponse -> ensureListNotNull(getGroupBuyListResponse));
    }
    /**
     * Puts a fresh ArrayList in place whenever CollectionUtils.isNotEmpty reports the list empty,
     * so merge always has a list to iterate.
     */
    private
    static GetGroupBuyListResponse ensureListNotNull(GetGroupBuyListResponse response) {

        if (!CollectionUtils.isNotEmpty(response.list))
            response.list = new ArrayList<>();
        return response;
    }

    private GetGroupBuyListRequest buildRequest(int page, int pageSize) {

        GetGroupBuyListRequest request = new GetGroupBuyListRequest();
        request.pageIndex = page;
        request.pageSize = pageSize;
        request.likeName = searchName;
        return request;
    }

    /**
     * Entries that are already past their 48-hour window are skipped here rather than shown and
     * removed later. The result argument is not read.
     */
    @Override
    public List<ItemNode> merge(List<GetGroupBuyListResponse.GroupBuyList> originItems, GetGroupBuyListResponse result) {
        ArrayList<ItemNode> list = new ArrayList<>();
        for (int i = 0; i < originItems.size(); i++) {
            GroupBuyItem groupBuyItem = new GroupBuyItem(originItems.get(i));
            if (groupBuyItem.isCountdownOver())
                continue;
            groupBuyItem.items = items;

            groupBuyItem.itemAdapter = adapterHelper;
            groupBuyItem.scrollIdleCheck = scrollIdleCheck;
            list.add(groupBuyItem);
        }
        return list;
    }

    /**
     * Ascending by price, using the price difference cast to int; for prices 500 and 300 it
     * returns 200, so 300 comes first. ofType keeps only GroupBuyItem rows, so any other node is
     * dropped when the list is rebuilt.
     */
    @Override
    public void sortByPrice() {
        if (items.size() == 0) {
            return;
        }
        Observable.from(items)
                .ofType(GroupBuyItem.class)
                .sorted(new Func2<GroupBuyItem, GroupBuyItem, Integer>() {
                    @Override
                    public Integer call(GroupBuyItem input, GroupBuyItem input2) {
                        return (int) (input.groupBuy.price - input2.groupBuy.price);
                    }
                }).toList().subscribe(new rx.functions.Action1<List<GroupBuyItem>>() {
            @Override
            public void call(List<GroupBuyItem> list) {
                items.clear();
                items.addAll(list);
            }
        }, throwable -> showError(throwable));
    }

    private void showError(Throwable throwable) {
        ToastUtils.showNetError(activity, throwable);
    }

    @Override
    public void sortByTime() {
        // Ascending by createTime, so the oldest group buy comes first; errors go to ErrorAction
        // instead of the toast used by sortByPrice.
        if (items.size() == 0) {
            return;
        }
        Observable.from(items)
                .ofType(GroupBuyItem.class)
                .sorted(new Func2<GroupBuyItem, GroupBuyItem, Integer>() {
                    @Override
                    public Integer call(GroupBuyItem input, GroupBuyItem input2) {
                        return Long.compare(input.groupBuy.createTime.getTime(), input2.groupBuy.createTime.getTime());
                    }
                }).toList().subscribe(new rx.functions.Action1<List<GroupBuyItem>>() {
            @Override
            public void call(List<GroupBuyItem> list) {
                items.clear();
                items.addAll(list);
            }
        }, new ErrorAction(getActivity()));
    }

    @Override
    public void markLoaded() {
        super.markLoaded();
        // pageHelper exists only after onCreateView, so an earlier call refreshes nothing.
        if (pageHelper != null)
            pageHelper.refresh(pageLoader());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageHelper != null) {
        }
    }

    /**
     * The container calls this on resume or unhide, and it reloads the first page each time.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        Logs.info("Hemain", "我是合买Fragment的子Fragment，" + searchName);
        if (pageHelper != null) {
            pageHelper.refresh(pageLoader());
        }
    }

    /**
     * Runs only while scrolling is idle and assumes every row is a GroupBuyItem. It notifies only
     * when a row ended: with 5 rows and 2 ended, 3 remain and one full redraw follows.
     */
    public void removeExpiredItems(List<ItemNode> rows, RecyclerView recyclerView) {
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)
            return;
        List<ItemNode> running = new ArrayList<>();
        boolean anyEnded = false;
        for (int i = 0; i < rows.size(); i++) {
            GroupBuyItem gb = (GroupBuyItem) rows.get(i);
            if (gb.isCountdownOver()) {
                anyEnded = true;
            } else {
                running.add(rows.get(i));
            }
        }
        if (anyEnded) {
            rows.clear();
            rows.addAll(running);
            adapterHelper.notifyAllChanged();
        }
    }

    private void bindListeners() {
        binding.backToTop.setOnClickListener(v -> scrollToTop(v));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    removeExpiredItems(items, recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // The back-to-top button appears once the first visible row is index 3 or later.
                if (firstVisiblePosition > 2) {
                    binding.backToTop.setVisibility(View.VISIBLE);
                } else {
                    binding.backToTop.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Updated on every scroll event from the layout manager.
     */
    private int firstVisiblePosition;
    private LinearLayoutManager layoutManager;
    /**
     * Created in initRecyclerView and shared by the paging notify listener, by merge for each
     * item, and by removeExpiredItems.
     */
    private AdapterNotifier adapterHelper;
    private Func0<Boolean> scrollIdleCheck;
}
